/*
 * Models the fixed set of promo banner variants as four singleton subclasses of one abstract
 * Parcelable base, so a variant can pass through an Android Parcel and still be compared by
 * identity. Each variant writes a single int on the way out. Its own CREATOR reads that int back
 * and returns the variant's shared instance instead of building a new object. The variant is
 * chosen by which CREATOR the Parcel resolves, not by the int's value, since every variant writes
 * the same int.
 */
package com.ixdezo.android.domain.model.banner.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PromoBannerType implements Parcelable {

    /**
     * Public entry used by the nested variants, which pass null; the marker carries no data and
     * only gives them a route to the private constructor.
     */
    public PromoBannerType(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so only classes nested in this file can subclass it, which keeps the set of
     * variants closed to the four below.
     */
    private PromoBannerType() {
    }

    public static final class LightStart extends PromoBannerType {
        /**
         * The one object of this variant; callers and createFromParcel both hand out this
         * reference, so == comparisons between variants keep working after parceling.
         */
        public static final LightStart instance = new LightStart();
        public static final Creator<LightStart> CREATOR = new LightStartCreator();

        private LightStart() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // This write must stay paired with the readInt in the creator; writing more or fewer
            // values would shift every later read from the same Parcel.
            out.writeInt(1);
        }

        public static final class LightStartCreator implements Creator<LightStart> {
            @Override
            public final LightStart createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read only to consume it and keep the Parcel position in step with
                // writeToParcel; returning instance means no second LightStart is ever created
                // here.
                parcel.readInt();
                return instance;
            }

            @Override
            public final LightStart[] newArray(int size) {
                // Gives an array of the requested size with every slot null, as Parcelable.Creator
                // expects.
                return new LightStart[size];
            }
        }
    }

    public static final class SupperPower extends PromoBannerType {
        /**
         * Same singleton and parceling scheme as LightStart, for this variant.
         */
        public static final SupperPower instance = new SupperPower();
        public static final Creator<SupperPower> CREATOR = new SupperPowerCreator();

        private SupperPower() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class SupperPowerCreator implements Creator<SupperPower> {
            @Override
            public final SupperPower createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return instance;
            }

            @Override
            public final SupperPower[] newArray(int size) {
                return new SupperPower[size];
            }
        }

    }

    public static final class SupperPowerPlus extends PromoBannerType {
        /**
         * Same singleton and parceling scheme as the other variants.
         */
        public static final SupperPowerPlus instance = new SupperPowerPlus();
        public static final Creator<SupperPowerPlus> CREATOR = new SupperPowerPlusCreator();

        private SupperPowerPlus() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class SupperPowerPlusCreator implements Creator<SupperPowerPlus> {
            @Override
            public final SupperPowerPlus createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return instance;
            }

            @Override
            public final SupperPowerPlus[] newArray(int size) {
                return new SupperPowerPlus[size];
            }
        }

    }

    public static final class Undefined extends PromoBannerType {
        /**
         * Same singleton and parceling scheme as the other variants.
         */
        public static final Undefined instance = new Undefined();
        public static final Creator<Undefined> CREATOR = new UndefinedCreator();

        private Undefined() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class UndefinedCreator implements Creator<Undefined> {
            @Override
            public final Undefined createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return instance;
            }

            @Override
            public final Undefined[] newArray(int size) {
                return new Undefined[size];
            }
        }
    }
}
