/*
 * Abstract Jackson model holding the details of a Vod asset: crew, genres, ratings, images,
 * pricing, streams and the viewer's own state, each bound to a JSON key by @JsonProperty on a
 * field or on a setter. Several getters swap a null field for an empty list or set or a default
 * object, so their callers need no null check; the other getters return the raw field, which may
 * be null. The actors and directors setters tag each entry with its CrewType as it is bound, and
 * getCrew later joins both lists. Streams are merged into a set rather than replaced.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import com.lordeLio.dto.Promotion;
import com.ixdezo.android.wildfire.network.model.ImageEntity;
import com.ixdezo.android.wildfire.network.model.MinimalPriceProduct;
import com.ixdezo.android.wildfire.network.model.PaymentLabel;
import com.ixdezo.android.wildfire.network.model.billing.PaymentPackages;
import com.ixdezo.android.wildfire.network.model.play.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tv.oneplusone.core.model.crew.CrewType;

public abstract class Vod extends Asset {

    @JsonProperty("actors")
    protected List<CrewResponse> mActors;

    @JsonProperty("directors")
    protected List<CrewResponse> mDirectors;

    @JsonProperty("channelLogoUrl")
    protected String channelLogoUrl;

    /**
     * Bound from the "releaseDate" key but read back as a year; stays 0 when the key is absent.
     */
    @JsonProperty("releaseDate")
    protected int mReleaseYear = 0;

    @JsonProperty("genresList")
    protected List<String> mGenres;

    @JsonProperty("parentalRating")
    protected ParentalRating mParentalRating;

    @JsonProperty("plot")
    protected String mPlot = "";

    @JsonProperty("shortPlot")
    private String shortPlot;

    @JsonProperty("images")
    protected List<ImageEntity> images;

    @JsonProperty("imagesSource")
    protected List<AssetsImageEntityResponse> imagesSource;

    @JsonProperty("backgroundImages")
    protected List<ImageEntity> backgroundImages;

    @JsonProperty("backgroundImagesSource")
    protected List<AssetsImageEntityResponse> backgroundImagesSources;

    @JsonProperty("lastViewed")
    protected LastViewed lastViewed;

    @JsonProperty("likeCount")
    protected int mLikesCount;

    @JsonProperty("dislikeCount")
    protected int dislikeCount;

    @JsonProperty("checkInCount")
    protected int mCheckInsCount;

    @JsonProperty("subscriberTypes")
    protected List<String> subscriberTypes;

    @JsonProperty("allowedDevices")
    protected List<String> mAllowedDevices;

    @JsonProperty("fastForwardingCatchUpEnabled")
    private Boolean fastForwardingCatchUpEnabled;

    @JsonProperty("onWatchList")
    protected boolean mIsInWatchlist = false;

    @JsonProperty("paymentLabel")
    protected PaymentLabel paymentLabel;

    /**
     * Stays -1 when the response has no "closingCreditsStart" value; package-private, so classes
     * in this package can read it without the getter.
     */
    @JsonProperty("closingCreditsStart")
    int closingCreditsStart = -1;

    @JsonProperty("like")
    protected boolean mIsLiked;

    @JsonProperty("dislike")
    protected boolean isDisliked;

    @JsonProperty("downloadable")
    private Boolean downloadable;

    @JsonProperty("ratings")
    protected List<Rating> mRatings;

    @JsonProperty("isPopularProgramVod")
    protected boolean isPopular;

    /**
     * Only setStreams creates this set, so it is null until a non-null media collection has been
     * bound; getStreams hides that null.
     */
    @JsonProperty("media")
    protected Set<Stream> streams;

    @JsonProperty("minimalPriceProduct")
    protected MinimalPriceProduct minimalPriceProduct;

    @JsonProperty("promotion")
    protected Promotion mPromotion;

    @JsonProperty("paymentPackages")
    protected List<PaymentPackages> paymentPackages;

    @JsonProperty("countryOrigin")
    protected List<String> countryOrigin;

    @JsonProperty("slug")
    protected String slug;

    /**
     * Second at which the opening titles end; null when the asset has none.
     */
    @JsonProperty("introEnd")
    protected Integer introEnd;

    private String contentGroupTitle;

    private String contentGroupId;

    /**
     * Package-private, so only classes in this package can subclass Vod. The four image lists
     * start empty, so their getters return a non-null list when the response leaves those keys
     * out.
     */
    Vod(String assetId) {
        super(assetId);
        images = Collections.emptyList();
        imagesSource = Collections.emptyList();
        backgroundImages = Collections.emptyList();
        backgroundImagesSources = Collections.emptyList();
    }

    /**
     * Returns an empty list while no actors have been bound; hasDetails tells that case apart from
     * a bound empty list.
     */
    public List<CrewResponse> getActors() {
        return mActors != null ? mActors : Collections.emptyList();
    }

    public List<String> getAllowedDevices() {
        return mAllowedDevices;
    }

    public List<PaymentPackages> getAssetPaymentPackages() {
        return paymentPackages;
    }

    public List<ImageEntity> getBackgroundImages() {
        return backgroundImages;
    }

    public List<AssetsImageEntityResponse> getBackgroundImagesSources() {
        return backgroundImagesSources;
    }

    public String getChannelLogoUrl() {
        return channelLogoUrl;
    }

    public List<String> getCountryOrigin() {
        return countryOrigin;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public int getCheckInsCount() {
        return mCheckInsCount;
    }

    public int getClosingCreditsStart() {
        return closingCreditsStart;
    }

    public String getContentGroupId() {
        return contentGroupId;
    }

    public String getContentGroupTitle() {
        return contentGroupTitle;
    }

    /**
     * Builds a new list on every call, with directors first and actors after them. For example, 2
     * directors and 3 actors give 5 entries, with the directors at indexes 0 and 1. Changing the
     * returned list does not change either field.
     */
    public List<CrewResponse> getCrew() {
        List<CrewResponse> crew = new ArrayList<>();

        if (mDirectors != null) {
            crew.addAll(mDirectors);
        }
        if (mActors != null) {
            crew.addAll(mActors);
        }
        return crew;
    }

    public List<CrewResponse> getDirectors() {
        return mDirectors != null ? mDirectors : Collections.emptyList();
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public Boolean getFastForwardingCatchUpEnabled() {
        return fastForwardingCatchUpEnabled;
    }

    public List<String> getGenres() {
        return mGenres != null ? mGenres : Collections.emptyList();
    }

    public List<ImageEntity> getImages() {
        return images;
    }

    public List<AssetsImageEntityResponse> getImagesSource() {
        return imagesSource;
    }

    /**
     * A missing lastViewed is replaced by the shared EMPTY instance, so callers always get an
     * object.
     */
    public LastViewed getLastViewed() {
        return lastViewed == null ? LastViewed.Companion.getEMPTY() : lastViewed;
    }

    public int getLikesCount() {
        return mLikesCount;
    }

    public MinimalPriceProduct getMinimalPriceProduct() {
        return minimalPriceProduct;
    }

    public ParentalRating getParentalRating() {
        return mParentalRating != null ? mParentalRating : ParentalRating.EMPTY;
    }

    public PaymentLabel getPaymentLabel() {
        return paymentLabel;
    }

    public String getPlot() {
        return mPlot;
    }

    /**
     * When no promotion was bound, each call returns a fresh Promotion, so changes made to it are
     * not stored on this asset.
     */
    public Promotion getPromotion() {
        return mPromotion != null ? mPromotion : new Promotion();
    }

    public List<Rating> getRatings() {
        return mRatings != null ? mRatings : Collections.emptyList();
    }

    public int getReleaseYear() {
        return mReleaseYear;
    }

    public String getShortPlot() {
        return shortPlot;
    }

    public Set<Stream> getStreams() {
        return streams != null ? streams : Collections.emptySet();
    }

    public List<String> getSubscriberTypes() {
        return subscriberTypes;
    }

    /**
     * True once actors have been bound, even as an empty list, which is how a detailed response is
     * told apart from one that lacks the actors key.
     */
    public boolean hasDetails() {
        return mActors != null;
    }

    public boolean isDisliked() {
        return isDisliked;
    }

    /**
     * A null field, meaning the key was absent, counts as not downloadable.
     */
    public boolean isDownloadable() {
        return !(downloadable == null || !downloadable.booleanValue());
    }

    public boolean isInWatchlist() {
        return mIsInWatchlist;
    }

    public boolean isLiked() {
        return mIsLiked;
    }

    public boolean isPopular() {
        return isPopular;
    }

    /**
     * Jackson calls this for the "actors" key. The list must be non-null, since the loop goes
     * through it before storing it, and every entry is tagged as CrewType.Actor.
     */
    @JsonProperty("actors")
    public void setActors(List<CrewResponse> actors) {
        for(CrewResponse actor : actors) {
            actor.setCrewType(CrewType.Actor);
        }

        mActors = actors;
    }

    public void setAssetPaymentPackages(List<PaymentPackages> paymentPackages) {
        this.paymentPackages = paymentPackages;
    }

    public void setClosingCreditsStart(int closingCreditsStart) {
        this.closingCreditsStart = closingCreditsStart;
    }

    public void setContentGroupId(String contentGroupId) {
        this.contentGroupId = contentGroupId;
    }

    public void setContentGroupTitle(String contentGroupTitle) {
        this.contentGroupTitle = contentGroupTitle;
    }

    /**
     * Same contract as setActors, but each entry is tagged as CrewType.Director.
     */
    @JsonProperty("directors")
    public void setDirectors(List<CrewResponse> directors) {

        for (CrewResponse crewResponse : directors) {
            crewResponse.setCrewType(CrewType.Director);
        }
        mDirectors = directors;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setDisliked(boolean disliked) {
        isDisliked = disliked;
    }

    /**
     * The primitive parameter is boxed, so once this setter has run the field is never null.
     */
    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setFastForwardingCatchUpEnabled(Boolean fastForwardingCatchUpEnabled) {
        this.fastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled;
    }

    public void setLastViewed(LastViewed lastViewed) {
        this.lastViewed = lastViewed;
    }

    public void setPlot(String plot) {
        this.mPlot = plot;
    }

    public void setShortPlot(String shortPlot) {
        this.shortPlot = shortPlot;
    }

    /**
     * A null collection leaves the current set unchanged. Otherwise the streams are added to the
     * existing set rather than replacing it, so earlier streams stay. For example, a set holding
     * A, updated with A2 (equal to A) and B, ends up holding A2 and B.
     */
    @JsonProperty("media")
    public void setStreams(Collection<Stream> streams) {
        if (streams != null) {
            if (this.streams == null) {
                this.streams = new HashSet<>();
            }

            // An equal stream already in the set is replaced by the new instance
            for (Stream stream : streams) {
                if (!this.streams.add(stream)) {
                    this.streams.remove(stream);
                    this.streams.add(stream);
                }
            }
        }

    }

    /**
     * Prints only lastViewed; no other field appears in the output.
     */
    @Override
    public String toString() {
        return "Vod{lastViewed=" + lastViewed + '}';
    }
}
