/*
 * Builds Promotion objects from VOD responses, either one at a time or as a list. mapSingle reads
 * the response fields and hands type, images and ratings to the three injected mappers. It
 * substitutes an empty provider name for null, then asserts that id and name are present before
 * constructing the result. Several Promotion arguments are constants that no response field can
 * change.
 */
package com.ixdezo.android.wildfire.network.model.content.mapper;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.wildfire.network.model.assets.Vod;
import com.lordeLio.dto.assets.mapper.AssetTypeMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.RatingResponseMapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.core.data.Mapper;

import com.ixdezo.android.domain.model.asset.ImagePool;

import com.ixdezo.android.domain.model.content.Promotion;

/**
 * Converts a VOD response into a Promotion. Type, images and ratings are delegated to the
 * injected mappers.
 */
public final class PromotionEntityMapper implements Mapper<Vod, Promotion> {
    private final AssetTypeMapper assetTypeMapper;
    private final RatingResponseMapper ratingResponseMapper;
    private final ImagePoolMapper imagePoolMapper;

    /**
     * All three mappers are required; a null argument throws before any field is assigned.
     */
    public PromotionEntityMapper(AssetTypeMapper assetTypeMapper, RatingResponseMapper ratingResponseMapper, ImagePoolMapper imagePoolMapper) {
        Intrinsics.checkNotNullParameter(assetTypeMapper, "assetTypeMapper");
        Intrinsics.checkNotNullParameter(ratingResponseMapper, "ratingResponseMapper");
        Intrinsics.checkNotNullParameter(imagePoolMapper, "imagePoolMapper");
        this.assetTypeMapper = assetTypeMapper;
        this.ratingResponseMapper = ratingResponseMapper;
        this.imagePoolMapper = imagePoolMapper;
    }

    public Promotion mapSingle(Vod source) {
        Intrinsics.checkNotNullParameter(source, "source");

        String id = source.getId();
        Asset.AssetType assetType = this.assetTypeMapper.mapSingle(source.getType());
        String name = source.getName();
        String plot = source.getPlot();
        ImagePool imagePool = this.imagePoolMapper.mapSingle(source.getImages());
        int releaseYear = source.getReleaseYear();
        boolean liked = source.isLiked();
        boolean inWatchlist = source.isInWatchlist();
        List genres = source.getGenres();
        List ratings = this.ratingResponseMapper.mapList(source.getRatings());
        int likesCount = source.getLikesCount();
        String providerName = source.getProviderName();
        // A null provider name becomes an empty string, so the Promotion always receives a
        // non-null value.
        if (providerName == null) {
            providerName = "";
        }
        // These checks run after the delegated mappers have already been called. A VOD with a null
        // id or name therefore throws a NullPointerException only after the type, image and rating
        // mapping has run.
        Intrinsics.checkNotNull(id);
        Intrinsics.checkNotNull(name);

        // The false, null and true literals here are the same for every promotion.
        return new Promotion(
                id,
                name,
                assetType,
                false,
                imagePool,
                inWatchlist,
                plot,
                releaseYear,
                liked,
                null,
                genres,
                true,
                ratings,
                null,
                false,
                likesCount,
                providerName);
    }

    public List<Promotion> mapList(List<? extends Vod> resourceModels) {
        return Mapper.DefaultImpls.mapList(this, resourceModels);
    }
}
