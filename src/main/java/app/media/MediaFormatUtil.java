/*
 * Reads the exo-pcm-encoding integer from a MediaFormat, returning -1 when the key is absent.
 */
package app.media;

import android.media.MediaFormat;

public final class MediaFormatUtil {
    public static int getPcmEncoding(MediaFormat format) {
        return format.getInteger("exo-pcm-encoding", -1);
    }
}
