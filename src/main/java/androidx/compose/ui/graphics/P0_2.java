/*
 * Sets audio sample rate i on a track-change event builder and ignores the builder returned by the
 * call.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.TrackChangeEvent;

public final class P0_2 {
    public static void b(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }
}
