package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.assets.mapper.AssetResponseMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupMapper;
import di.DiModule;

public abstract class MobContentGroupMapperProvider implements DiModule {
    /**
     * AssetResponseMapper must already be provided, since the factory gets it as a constructor
     * input.
     */
    public static MobContentGroupMapper provideMobContentGroupMapper(MapperFactory mapperFactory, AssetResponseMapper assetResponseMapper) {
        return checkNotNull(mapperFactory.createMobContentGroupMapper(assetResponseMapper));
    }
}
