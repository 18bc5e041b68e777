/*
 * Buffer settings made of one BufferMediaTypeConfig for audio and video plus startup and restart
 * thresholds in milliseconds. Equality, hashing and text cover all three. In the Parcelable form,
 * the media config's own three values are written inline ahead of the two thresholds.
 */
package com.ixdezo.android_avocado.player.model.config.buffer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BufferConfig implements Parcelable {
    public static final Parcelable.Creator<BufferConfig> CREATOR = new Creator();
    private BufferMediaTypeConfig audioAndVideo;
    private final int startupThresholdMs;
    private final int restartThresholdMs;

    public BufferConfig(BufferMediaTypeConfig bufferMediaTypeConfig, int startupThresholdMs, int restartThresholdMs) {
        // Rejects a null media config, because hashCode and writeToParcel dereference it without
        // further checks.
        Intrinsics.checkNotNullParameter(bufferMediaTypeConfig, "audioAndVideo");
        this.audioAndVideo = bufferMediaTypeConfig;
        this.startupThresholdMs = startupThresholdMs;
        this.restartThresholdMs = restartThresholdMs;
    }

    public final BufferMediaTypeConfig getAudioAndVideo() {
        return this.audioAndVideo;
    }

    public final int getRestartThresholdMs() {
        return this.restartThresholdMs;
    }

    public final int getStartupThresholdMs() {
        return this.startupThresholdMs;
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
        if (!(obj instanceof BufferConfig)) {
            return false;
        }
        BufferConfig bufferConfig = (BufferConfig) obj;
        if (!Intrinsics.areEqual(this.audioAndVideo, bufferConfig.audioAndVideo) || this.startupThresholdMs != bufferConfig.startupThresholdMs || this.restartThresholdMs != bufferConfig.restartThresholdMs) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the nested config's hash with both thresholds, so configs that equals treats as
        // equal also hash equally.
        return (((this.audioAndVideo.hashCode() * 31) + this.startupThresholdMs) * 31) + this.restartThresholdMs;
    }

    @Override
    public String toString() {
        BufferMediaTypeConfig bufferMediaTypeConfig = this.audioAndVideo;
        int startupThreshold = this.startupThresholdMs;
        int restartThreshold = this.restartThresholdMs;
        return "BufferConfig(audioAndVideo=" + bufferMediaTypeConfig + ", startupThresholdMs=" + startupThreshold + ", restartThresholdMs=" + restartThreshold + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The nested config writes its three values first into the same parcel. Creator must
        // therefore read them with BufferMediaTypeConfig.CREATOR before the thresholds.
        this.audioAndVideo.writeToParcel(parcel, flags);
        parcel.writeInt(this.startupThresholdMs);
        parcel.writeInt(this.restartThresholdMs);
    }

    public static final class Creator implements Parcelable.Creator<BufferConfig> {
        @Override
        public final BufferConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the nested config's three ints are
            // consumed before the two threshold ints, matching the write order.
            return new BufferConfig(BufferMediaTypeConfig.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final BufferConfig[] newArray(int size) {
            return new BufferConfig[size];
        }
    }
}
