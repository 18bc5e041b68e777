package app.mapper;

import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper;

public abstract class AssetTypeRequestMapperResolver implements Ti.d_2 {
    /**
     * Takes only the factory, so no other mapper must be resolved first.
     */
    public static AssetTypeRequestMapper resolve(MapperFactory mapperFactory) {
        return (AssetTypeRequestMapper) Ti.c_2.c(mapperFactory.createAssetTypeRequestMapper());
    }
}
