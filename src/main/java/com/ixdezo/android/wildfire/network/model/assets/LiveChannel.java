/*
 * Models a live TV channel asset that Jackson fills from JSON through field and setter mappings,
 * on an instance obtained from JsonParcelable.get with this class's BUILDER. Most fields keep
 * their defaults until JSON fills them. Two setters clamp the EPG day ranges, and setStreams
 * merges stream batches into one insertion-ordered set that getStreams exposes. Validity depends
 * on the channel type, equality on the asset id, and natural ordering on the channel number.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdezo.android.wildfire.network.model.ImageEntity;
import com.ixdezo.android.wildfire.network.model.play.Stream;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.network.model.MinimalPriceProduct;
import com.ixdezo.android.wildfire.network.model.PaymentLabel;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LiveChannel extends Asset implements Comparable<LiveChannel> {
    /**
     * Lets JsonParcelable build a bare LiveChannel from an asset id; create passes it to
     * JsonParcelable.get when Jackson starts a new object.
     */
    public static final JsonParcelable.Builder<LiveChannel> BUILDER = new JsonParcelable.Builder<LiveChannel>() {
        @Override
        public LiveChannel build(@NonNull String assetId) {
            return new LiveChannel(assetId);
        }

        @Override
        public Class<LiveChannel> getType() {
            return LiveChannel.class;
        }
    };
    @NonNull
    public static final LiveChannel Null = new LiveChannel("");
    /**
     * Fallbacks used by the EPG setters when the server sends zero or a negative count.
     */
    private static final int EPG_DAYS_IN_PAST = 2;
    private static final int EPG_DAYS_IN_FUTURE = 1;
    @JsonProperty("number")
    protected int mNumber = -1;
    @JsonProperty("timeZone")
    protected int mTimeZone = 0;
    @JsonProperty("premium")
    protected boolean mPremium = false;
    @JsonProperty("canBePlayed")
    protected boolean mCanBePlayed = false;
    @JsonProperty("catchupEnabled")
    protected boolean mCatchupEnabled = false;
    @JsonProperty("onWatchList")
    protected boolean mInFavorites = false;
    @JsonProperty("url")
    protected String mUrl = "";
    @JsonProperty("displayName")
    protected String mDisplayName = "";
    @JsonProperty("pastSavedDays")
    protected int mEpgDaysInPast = 0;
    @JsonProperty("futureSavedDays")
    protected int mEpgDaysInFuture = 0;
    @JsonProperty("quality")
    protected String mQuality = "SD";
    @Nullable
    @JsonProperty("minimalPriceProduct")
    protected MinimalPriceProduct minimalPriceProduct;
    @JsonProperty("images")
    protected List<ImageEntity> images = Collections.emptyList();
    @JsonProperty("type")
    protected LiveChannelType mChannelType = LiveChannelType.Unknown;
    @JsonProperty("marking")
    private String marking;
    @JsonProperty("lastLocation")
    private int lastLocation;
    @JsonProperty("assetVideoRatio")
    protected String mAspectRatio;

    @JsonProperty("internal.media")
    protected Set<Stream> mStreams;
    @JsonProperty("internal.offset")
    private int mOffset;
    @JsonProperty("internal.drm_required")
    protected boolean mDrmRequired;
    @Nullable
    @JsonProperty("fastForwardingCatchUpEnabled")
    private Boolean fastForwardingCatchUpEnabled;
    @JsonProperty("paymentLabel")
    protected PaymentLabel paymentLabel;
    @JsonProperty("preroll")
    private String preroll;

    LiveChannel(@NonNull String assetId) {
        super(assetId);
    }

    @JsonCreator
    protected static LiveChannel create(
            @NonNull @JsonProperty("assetId") String assetId) {
        // Jackson fills the fields of whatever instance JsonParcelable.get returns for this id;
        // BUILDER is passed so that it can construct one.
        return JsonParcelable.get(assetId, BUILDER);
    }

    public boolean isDrmRequired() {
        return mDrmRequired;
    }

    public void setDrmRequired(boolean drmRequired) {
        mDrmRequired = drmRequired;
    }

    @JsonProperty("futureSavedDays")
    private void setEpgDaysInFuture(int epgDaysInFuture) {
        // Zero or negative counts become 1, so a server value of 0 yields 1 while 3 stays 3.
        mEpgDaysInFuture = epgDaysInFuture <= 0 ? EPG_DAYS_IN_FUTURE : epgDaysInFuture;
    }

    @JsonProperty("pastSavedDays")
    private void setEpgDaysInPast(int epgDaysInPast) {
        // Same clamp for past days: 0 or -4 become 2, while 7 stays 7.
        mEpgDaysInPast = epgDaysInPast <= 0 ? EPG_DAYS_IN_PAST : epgDaysInPast;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Null is never equal. Identity, or another LiveChannel with a matching asset id, is
        // enough on its own, and every other case defers to the Asset equality.
        if (object == null) {
            return false;
        } else if (this == object) {
            return true;
        } else if (object instanceof LiveChannel) {
            if (getId().equals(((LiveChannel) object).getId())) {
                return true;
            }
        }
        return super.equals(object);
    }

    public String getCover() {
        // The cover is the second image, so a list holding only a logo yields null here.
        if (images.size() > 1) {
            return images.get(1).getUrl();
        }
        return null;
    }

    public String getLogo() {
        // The logo is the first image; an empty list yields null.
        if (images.size() > 0) {
            return images.get(0).getUrl();
        }
        return null;
    }

    public Set<Stream> getStreams() {
        if (mStreams != null) {
            return mStreams;
        }
        // Returns an immutable empty set when no streams were set, so callers need no null check
        // but cannot add to the result.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    public AssetType getType() {
        return AssetType.LiveChannel;
    }

    public boolean isHdQuality() {
        return mQuality.equals("HD");
    }

    @Override
    public boolean isValid() {
        // Virtual channels need only the base checks, IP channels must also be playable, and DTT
        // or Unknown channels are never valid.
        switch (mChannelType) {
            case Virtual:
                return super.isValid();
            case IP:
                return super.isValid() && mCanBePlayed;
            default:
                return false;
        }
    }

    public void setFastForwardingCatchUpEnabled(boolean fastForwardingCatchUpEnabled) {
        this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
    }

    @JsonProperty("media")
    public void setStreams(@Nullable Collection<Stream> streams) {
        // A null batch is ignored, leaving any earlier streams untouched.
        if (streams == null) {
            return;
        }

        // The set is created lazily and kept across calls, so each call merges into it instead of
        // replacing it; LinkedHashSet keeps insertion order.
        if (mStreams == null) {
            mStreams = new LinkedHashSet<>();
        }

        // Re-inserting an already present stream moves it to the end of the ordered set
        for (Stream stream : streams) {
            boolean added = mStreams.add(stream);
            if (!added) {
                // Removing first matters because add alone keeps the old element; here the
                // incoming object replaces the equal stored one. For example, a set holding A and
                // B plus a batch of A and C gives B, A, C with the new A.
                mStreams.remove(stream);
                mStreams.add(stream);
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        // mPurchased is read through the inherited isPurchased, not from a field of this class.
        return "LiveChannel{" +
                "mNumber=" + mNumber +
                ", mPremium=" + mPremium +
                ", mPurchased=" + isPurchased() +
                ", mInFavorites=" + mInFavorites +
                ", mDisplayName='" + mDisplayName + '\'' +
                ", mDrmRequired=" + mDrmRequired +
                '}';
    }

    @Override
    public int compareTo(@NonNull LiveChannel liveChannel) {
        // Orders by channel number only and returns just -1, 0 or 1; two different channels with
        // the same number compare as 0 even when equals says they differ.
        if (mNumber == liveChannel.mNumber) {
            return 0;
        }
        return mNumber > liveChannel.mNumber ? 1 : -1;
    }

    public String aspectRatio() {
        return mAspectRatio;
    }

    public LiveChannelType getChannelType() {
        return mChannelType;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getEpgDaysInFuture() {
        return mEpgDaysInFuture;
    }

    public int getEpgDaysInPast() {
        return mEpgDaysInPast;
    }

    public int getLastLocation() {
        return lastLocation;
    }

    public String getMarking() {
        return marking;
    }

    @Nullable
    public MinimalPriceProduct getMinimalPriceProduct() {
        return minimalPriceProduct;
    }

    public int getNumber() {
        return mNumber;
    }

    public int getOffset() {
        return mOffset;
    }

    @Nullable
    public PaymentLabel getPaymentLabel() {
        return paymentLabel;
    }

    public String getPreroll() {
        return preroll;
    }

    public int getTimeZone() {
        return mTimeZone;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isCanBePlayed() {
        return mCanBePlayed;
    }

    public boolean isCatchupEnabled() {
        return mCatchupEnabled;
    }

    @Nullable
    public Boolean isFastForwardingCatchUpEnabled() {
        return fastForwardingCatchUpEnabled;
    }

    public boolean isInFavorites() {
        return mInFavorites;
    }

    public boolean isPremium() {
        return mPremium;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
