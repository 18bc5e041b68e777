/*
 * Supplies a MobContentGroupMapper built by MapperFactory around an injected AssetResponseMapper,
 * throwing NullPointerException on a null result.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.assets.mapper.AssetResponseMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupMapper;
import dagger.internal.Factory;

public abstract class MobContentGroupMapperProvider implements Factory {
    /**
     * The AssetResponseMapper is passed through unchanged, and the result is also an input of
     * WildfireNetworkServiceProvider.
     */
    public static MobContentGroupMapper provideMobContentGroupMapper(MapperFactory mapperFactory, AssetResponseMapper assetResponseMapper) {
        return checkNotNullFromProvides(mapperFactory.createMobContentGroupMapper(assetResponseMapper));
    }
}
