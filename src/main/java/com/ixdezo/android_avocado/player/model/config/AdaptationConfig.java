/*
 * Holds video adaptation settings as an immutable value: startup bitrate, minimum time before a
 * quality increase, maximum selectable bitrate, and flags for rebuffering and preload. Equality,
 * hashing and text all cover the five fields. It passes between Android components as a
 * Parcelable, and the write and read orders must match field for field.
 */
package com.ixdezo.android_avocado.player.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AdaptationConfig implements Parcelable {
    /**
     * Android uses this Creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AdaptationConfig> CREATOR = new Creator();
    private final int startupBitrate;
    private final int minDurationForQualityIncreaseMs;
    private final int maxSelectableVideoBitrate;
    private final boolean isRebufferingAllowed;
    private final boolean preload;

    public AdaptationConfig(int startupBitrate, int minDurationForQualityIncreaseMs, int maxSelectableVideoBitrate, boolean isRebufferingAllowed, boolean preload) {
        this.startupBitrate = startupBitrate;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxSelectableVideoBitrate = maxSelectableVideoBitrate;
        this.isRebufferingAllowed = isRebufferingAllowed;
        this.preload = preload;
    }

    public final int getMinDurationForQualityIncreaseMs() {
        return this.minDurationForQualityIncreaseMs;
    }

    public final int getStartupBitrate() {
        return this.startupBitrate;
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
        if (!(obj instanceof AdaptationConfig)) {
            return false;
        }
        AdaptationConfig adaptationConfig = (AdaptationConfig) obj;
        // Two configs are equal only when all five fields match, the same set that hashCode folds
        // in.
        if (this.startupBitrate != adaptationConfig.startupBitrate || this.minDurationForQualityIncreaseMs != adaptationConfig.minDurationForQualityIncreaseMs || this.maxSelectableVideoBitrate != adaptationConfig.maxSelectableVideoBitrate || this.isRebufferingAllowed != adaptationConfig.isRebufferingAllowed || this.preload != adaptationConfig.preload) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31, and int overflow simply wraps. For example,
        // startupBitrate 1 with both other ints 0 and both flags false gives
        // (((1*31+0)*31+0)*31+1237)*31+1237, since Boolean.hashCode(false) is 1237.
        return (((((((this.startupBitrate * 31) + this.minDurationForQualityIncreaseMs) * 31) + this.maxSelectableVideoBitrate) * 31) + Boolean.hashCode(this.isRebufferingAllowed)) * 31) + Boolean.hashCode(this.preload);
    }

    @Override
    public String toString() {
        return "AdaptationConfig(startupBitrate=" + this.startupBitrate + ", minDurationForQualityIncreaseMs=" + this.minDurationForQualityIncreaseMs + ", maxSelectableVideoBitrate=" + this.maxSelectableVideoBitrate + ", isRebufferingAllowed=" + this.isRebufferingAllowed + ", preload=" + this.preload + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.startupBitrate);
        parcel.writeInt(this.minDurationForQualityIncreaseMs);
        parcel.writeInt(this.maxSelectableVideoBitrate);
        // Booleans go out as the int 1 or 0, because createFromParcel reads them back with
        // readInt() != 0.
        parcel.writeInt(this.isRebufferingAllowed ? 1 : 0);
        parcel.writeInt(this.preload ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<AdaptationConfig> {
        @Override
        public final AdaptationConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads arguments in the same order writeToParcel wrote them. All five travel as ints,
            // so a mismatch in either order would silently put values in the wrong fields rather
            // than fail.
            return new AdaptationConfig(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final AdaptationConfig[] newArray(int size) {
            return new AdaptationConfig[size];
        }
    }
}
