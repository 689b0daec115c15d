// Stand-in for emoji2's EmojiCompat: the callback a metadata loader reports to.
package androidx.emoji2.text;

import app.emoji.EmojiMetadata;

public class EmojiCompat {
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(EmojiMetadata metadata);

        public abstract void onFailed(Throwable error);
    }
}
