/*
 * Supplies the AssetTypeMapper made by MapperFactory, and Dagger's checkNotNullFromProvides
 * rejects a null result with a NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.AssetTypeMapper;

public abstract class AssetTypeMapperResolver implements Factory {
    public static AssetTypeMapper resolve(MapperFactory mapperFactory) {
        return (AssetTypeMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createAssetTypeMapper());
    }
}
