/*
 * Carries an amount and a currency that Jackson fills through the two-argument constructor and
 * that Android can pass between components as a Parcelable. The Companion hands out one shared
 * EMPTY instance. writeToParcel and Creator must keep the same field order, amount first and then
 * currency, or a price read back from a parcel gets its values misaligned.
 */
package com.ixdezo.android.wildfire.network.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public final class Price implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Price> CREATOR = new Price.Creator();
    /**
     * Amount -1 with an empty currency marks the empty price. getEMPTY returns this same object on
     * every call, and the public setters would change it for all callers.
     */
    private static final Price EMPTY = new Price(-1.0f, "");
    private float amount;
    /**
     * May be null, through the JSON constructor or the setter; writeString and readString carry
     * null across a parcel unchanged.
     */
    private String currency;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final Price getEMPTY() {
            return Price.EMPTY;
        }
    }

    public Price() {
        // Mask 3 sets both bits, so this gives amount 0 and an empty currency rather than null.
        this(0.0f, null, 3, null);
    }

    public Price(@JsonProperty("amount") float amount, @JsonProperty("currency") String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    // Bits of mask select the defaults: 1 for amount, 2 for currency
    public Price(float amount, String currency, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: amount 5.0 with mask 2 keeps the amount and replaces the currency, giving
        // Price(5.0, "").
        this((mask & 1) != 0 ? 0.0f : amount, (mask & 2) != 0 ? "" : currency);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public final float getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.amount);
        out.writeString(this.currency);
    }

    public static final class Creator implements Parcelable.Creator<Price> {
        @Override
        public final Price createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the float before the string, in the order writeToParcel writes them.
            return new Price(parcel.readFloat(), parcel.readString());
        }

        @Override
        public final Price[] newArray(int size) {
            return new Price[size];
        }
    }
}
