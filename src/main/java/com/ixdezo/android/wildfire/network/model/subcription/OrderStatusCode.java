/*
 * Wraps a single integer status code that Jackson fills from the JSON key code and that Android
 * can pass between components as a Parcelable.
 */
package com.ixdezo.android.wildfire.network.model.subcription;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import kz.m_2;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public final class OrderStatusCode implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<OrderStatusCode> CREATOR = new Creator();

    private int code;

    public OrderStatusCode(
        @JsonProperty(value = "code") int code
    ) {
        this.code = code;
    }

    public OrderStatusCode() {
        this(0);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        m_2.f(out, "out");
        out.writeInt(this.code);
    }

    public static final class Creator implements Parcelable.Creator<OrderStatusCode> {
        @Override
        public final OrderStatusCode createFromParcel(Parcel parcel) {
            m_2.f(parcel, "parcel");
            return new OrderStatusCode(parcel.readInt());
        }

        @Override
        public final OrderStatusCode[] newArray(int size) {
            return new OrderStatusCode[size];
        }
    }
}
