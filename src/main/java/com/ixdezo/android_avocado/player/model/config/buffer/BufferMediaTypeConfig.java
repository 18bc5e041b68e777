/*
 * Buffer limits for one media stream: how far ahead to buffer in milliseconds, a size in bytes,
 * and whether time takes priority over size. The mask constructor supplies defaults of 50000 ms, 0
 * bytes and false. Instances compare and hash by all three values and travel through a Parcel as
 * three ints.
 */
package com.ixdezo.android_avocado.player.model.config.buffer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BufferMediaTypeConfig implements Parcelable {
    public static final Parcelable.Creator<BufferMediaTypeConfig> CREATOR = new Creator();
    private int forwardDurationMs;
    private int bufferSizeInByte;
    private boolean prioritizeTimeOverSize;

    public BufferMediaTypeConfig(int forwardDurationMs, int bufferSizeInByte, boolean prioritizeTimeOverSize) {
        this.forwardDurationMs = forwardDurationMs;
        this.bufferSizeInByte = bufferSizeInByte;
        this.prioritizeTimeOverSize = prioritizeTimeOverSize;
    }

    public final int getBufferSizeInByte() {
        return this.bufferSizeInByte;
    }

    public final int getForwardDurationMs() {
        return this.forwardDurationMs;
    }

    public final boolean getPrioritizeTimeOverSize() {
        return this.prioritizeTimeOverSize;
    }

    // Default-arguments constructor: bits of defaultsMask select which arguments take their default values.
    public BufferMediaTypeConfig(int forwardDurationMs, int bufferSizeInByte, boolean prioritizeTimeOverSize, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 3 with arguments (10, 20, true) gives (50000, 0, true), because bits 1
        // and 2 are set and bit 4 is not.
        this((defaultsMask & 1) != 0 ? 50000 : forwardDurationMs, (defaultsMask & 2) != 0 ? 0 : bufferSizeInByte, (defaultsMask & 4) != 0 ? false : prioritizeTimeOverSize);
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
        if (!(obj instanceof BufferMediaTypeConfig)) {
            return false;
        }
        BufferMediaTypeConfig bufferMediaTypeConfig = (BufferMediaTypeConfig) obj;
        if (this.forwardDurationMs != bufferMediaTypeConfig.forwardDurationMs || this.bufferSizeInByte != bufferMediaTypeConfig.bufferSizeInByte || this.prioritizeTimeOverSize != bufferMediaTypeConfig.prioritizeTimeOverSize) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals; Boolean.hashCode adds 1231 for true and 1237
        // for false.
        return (((this.forwardDurationMs * 31) + this.bufferSizeInByte) * 31) + Boolean.hashCode(this.prioritizeTimeOverSize);
    }

    @Override
    public String toString() {
        return "BufferMediaTypeConfig(forwardDurationMs=" + this.forwardDurationMs + ", bufferSizeInByte=" + this.bufferSizeInByte + ", prioritizeTimeOverSize=" + this.prioritizeTimeOverSize + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.forwardDurationMs);
        parcel.writeInt(this.bufferSizeInByte);
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(this.prioritizeTimeOverSize ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<BufferMediaTypeConfig> {
        @Override
        public final BufferMediaTypeConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order and consumes exactly three ints, which BufferConfig's Creator
            // relies on before it reads its thresholds.
            return new BufferMediaTypeConfig(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final BufferMediaTypeConfig[] newArray(int size) {
            return new BufferMediaTypeConfig[size];
        }
    }
}
