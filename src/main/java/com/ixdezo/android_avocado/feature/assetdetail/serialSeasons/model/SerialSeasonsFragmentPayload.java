/*
 * Bundles a list of seasons into one Parcelable payload. writeToParcel writes the season count and
 * then hands each entry to SeasonModelParcelableWrapper.writeToParcel. The creator reads the count
 * and rebuilds each season through SeasonModelParcelableWrapper.CREATOR, so both classes must keep
 * the same field order.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SerialSeasonsFragmentPayload implements Parcelable {
    public static final Creator<SerialSeasonsFragmentPayload> CREATOR = new SerialSeasonsFragmentPayloadCreator();
    private final List seasons;

    public SerialSeasonsFragmentPayload(List seasons) {
        Intrinsics.checkNotNullParameter(seasons, "seasons");
        this.seasons = seasons;
    }

    public final List getSeasons() {
        return seasons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List seasonList = seasons;
        out.writeInt(seasonList.size());
        // Because of this unchecked cast, a list element of any other type fails here with
        // ClassCastException.
        for (SeasonModelParcelableWrapper wrapper : (List<SeasonModelParcelableWrapper>) seasonList) {
            wrapper.writeToParcel(out, flags);
        }
    }

    public static final class SerialSeasonsFragmentPayloadCreator implements Creator {
        @Override
        public final SerialSeasonsFragmentPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int seasonCount = parcel.readInt();
            // With seasonCount 2 the loop runs for i = 0 and 1, and each call consumes one
            // complete season record from the parcel.
            ArrayList seasons = new ArrayList(seasonCount);
            for (int i = 0; i != seasonCount; i++) {
                seasons.add(SeasonModelParcelableWrapper.CREATOR.createFromParcel(parcel));
            }
            return new SerialSeasonsFragmentPayload(seasons);
        }

        @Override
        public final SerialSeasonsFragmentPayload[] newArray(int size) {
            return new SerialSeasonsFragmentPayload[size];
        }
    }
}
