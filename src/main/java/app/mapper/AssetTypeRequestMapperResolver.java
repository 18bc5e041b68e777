/*
 * Obtains an AssetTypeRequestMapper from MapperFactory.createAssetTypeRequestMapper and returns
 * it; checkNotNullFromProvides throws NullPointerException if the factory yields null.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper;

public abstract class AssetTypeRequestMapperResolver implements Factory {
    public static AssetTypeRequestMapper resolve(MapperFactory mapperFactory) {
        return (AssetTypeRequestMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createAssetTypeRequestMapper());
    }
}
