// Stand-in for emoji2's FontRequestEmojiCompatConfig: its loader of the emoji font.
package androidx.emoji2.text;

import android.content.Context;

import app.fonts.FontResult;

public class FontRequestEmojiCompatConfig {
    public abstract static class FontRequestMetadataLoader {
        public final Object mLock = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback mCallback;
        public final Context mContext;
        public boolean cleanedUp;

        public FontRequestMetadataLoader(Context context) {
            this.mContext = context;
        }

        public abstract FontResult retrieveFontInfo() throws Exception;

        /**
         * Unlike emoji2, the callback stays set and no lock is held.
         */
        public void cleanUp() {
            cleanedUp = true;
        }
    }
}
