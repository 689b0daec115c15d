/*
 * Static helpers that each wrap one Android platform call. They build metric event builders, make
 * blur effects, read a rounded corner from window insets, mark a job expedited, force signs on a
 * DecimalFormat and set builder fields. Nothing is cached or shared between calls.
 */
package app.compat;

import android.app.job.JobInfo;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.icu.text.DecimalFormat;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class PlatformBuilders {
    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static RenderEffect createDecalBlur(float radiusX, float radiusY) {
        // DECAL treats pixels outside the source as transparent, so blurred edges fade out. The
        // MIRROR variant below reflects the edge pixels instead, so edges keep their color.
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.DECAL);
    }

    public static RenderEffect createMirrorBlur(float radiusX, float radiusY) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.MIRROR);
    }

    public static RoundedCorner getRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void enableSignAlways(DecimalFormat decimalFormat) {
        // Forces a sign on every number, so 5 formats as "+5".
        decimalFormat.setSignAlwaysShown(true);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }

    public static void setTrackStateDefault(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
