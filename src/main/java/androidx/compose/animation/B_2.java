/*
 * Rebuilds a track group from a Bundle by delegating to TrackGroup.a, and offers a small
 * hash-combining helper.
 */
package androidx.compose.animation;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;

public final class B_2 implements Bundleable.Creator {
    /**
     * Adds i to the hash of j and multiplies the sum by i2, with int overflow wrapping. For j=0,
     * i=3 and i2=31 the result is 93.
     */
    public static int a(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return TrackGroup.a(bundle);
    }
}
