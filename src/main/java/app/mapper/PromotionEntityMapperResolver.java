/*
 * Creates a PromotionEntityMapper from MapperFactory using the asset-type, rating and image-pool
 * mappers, each of which must be provided first.
 */
package app.mapper;

import com.ixdezo.android.wildfire.network.model.content.mapper.PromotionEntityMapper;
import com.lordeLio.dto.assets.mapper.AssetTypeMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.RatingResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PromotionEntityMapperResolver implements Factory {
    public static PromotionEntityMapper resolve(MapperFactory mapperFactory, AssetTypeMapper assetTypeMapper, RatingResponseMapper ratingResponseMapper, ImagePoolMapper imagePoolMapper) {
        // No cast is needed because checkNotNullFromProvides is generic and returns the factory's
        // own type; a null still throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(mapperFactory.createPromotionEntityMapper(assetTypeMapper, ratingResponseMapper, imagePoolMapper));
    }
}
