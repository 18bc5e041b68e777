/*
 * Carries one season, made of its number, an optional title and an episode list, across an Android
 * Parcel. writeToParcel lays out an int season number, the title string, an int episode count,
 * then one record per episode written by EpisodeParceler. The nested creator reads the same fields
 * back in exactly that order, so changing either side without the other breaks unparceling.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import episode.EpisodeModel;
import episode.EpisodeParceler;

public final class SeasonModelParcelableWrapper implements Parcelable {
    public static final Creator<SeasonModelParcelableWrapper> CREATOR = new SeasonModelParcelableWrapperCreator();
    private int seasonNumber;
    private String title;
    /**
     * Held by reference, so getEpisodes hands back this same list; writeToParcel casts each
     * element to EpisodeModel.
     */
    private List episodes;

    public SeasonModelParcelableWrapper(int seasonNumber, String title, List episodes) {
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        this.seasonNumber = seasonNumber;
        this.title = title;
        this.episodes = episodes;
    }

    public final String getTitle() {
        return title;
    }

    public final List getEpisodes() {
        return episodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(seasonNumber);
        out.writeString(title);
        List episodeList = episodes;
        // The count goes first so the reader knows how many episode records follow; for three
        // episodes the parcel holds 3, then three records.
        out.writeInt(episodeList.size());
        Iterator iterator = episodeList.iterator();
        while (iterator.hasNext()) {
            EpisodeParceler.INSTANCE.write((EpisodeModel) iterator.next(), out, flags);
        }
    }

    public static final class SeasonModelParcelableWrapperCreator implements Creator {
        @Override
        public final SeasonModelParcelableWrapper createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int seasonNumber = parcel.readInt();
            String title = parcel.readString();
            int episodeCount = parcel.readInt();
            // A negative count read here makes the ArrayList constructor throw
            // IllegalArgumentException, while zero yields an empty list and skips the loop.
            ArrayList episodes = new ArrayList(episodeCount);
            for (int i = 0; i != episodeCount; i++) {
                episodes.add(EpisodeParceler.INSTANCE.create(parcel));
            }
            return new SeasonModelParcelableWrapper(seasonNumber, title, episodes);
        }

        @Override
        public final SeasonModelParcelableWrapper[] newArray(int size) {
            return new SeasonModelParcelableWrapper[size];
        }
    }
}
