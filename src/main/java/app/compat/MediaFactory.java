/*
 * Static helpers that each forward a single call to an Android platform API. They create a
 * PlaybackMetrics builder, set fields on media metric and ContentInfo builders, turn off forced
 * signs on a DecimalFormat and apply a RenderEffect to a RenderNode. None of them keeps state.
 */
package app.compat;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.icu.text.DecimalFormat;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.ContentInfo;

public final class MediaFactory {
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static void disableSignAlwaysShown(DecimalFormat decimalFormat) {
        // With the forced sign off, only negative numbers show a sign, so 5 formats as "5" and -5
        // as "-5".
        decimalFormat.setSignAlwaysShown(false);
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }

    public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
