/*
 * Live playback setting holding a single double, the offset from the live edge. It is a Parcelable
 * value that compares, hashes and prints by that offset.
 */
package com.ixdezo.android_avocado.player.model.config.live;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LiveConfig implements Parcelable {
    public static final Parcelable.Creator<LiveConfig> CREATOR = new Creator();
    private final double liveEdgeOffset;

    public LiveConfig(double liveEdgeOffset) {
        this.liveEdgeOffset = liveEdgeOffset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveConfig)) {
            return false;
        }
        // Double.compare, unlike !=, treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.liveEdgeOffset, ((LiveConfig) obj).liveEdgeOffset) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.liveEdgeOffset);
    }

    @Override
    public String toString() {
        return "LiveConfig(liveEdgeOffset=" + this.liveEdgeOffset + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Paired with readDouble in Creator, so the value keeps full double precision across the
        // parcel.
        parcel.writeDouble(this.liveEdgeOffset);
    }

    public static final class Creator implements Parcelable.Creator<LiveConfig> {
        @Override
        public final LiveConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LiveConfig(parcel.readDouble());
        }

        @Override
        public final LiveConfig[] newArray(int size) {
            return new LiveConfig[size];
        }
    }
}
