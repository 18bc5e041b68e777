package app.mapper;

import com.lordeLio.dto.assets.mapper.AssetTypeMapper;

public abstract class AssetTypeMapperResolver implements Ti.d_2 {
    /**
     * PromotionEntityMapperResolver takes this as its first mapper argument.
     */
    public static AssetTypeMapper resolve(MapperFactory mapperFactory) {
        return (AssetTypeMapper) Ti.c_2.c(mapperFactory.createAssetTypeMapper());
    }
}
