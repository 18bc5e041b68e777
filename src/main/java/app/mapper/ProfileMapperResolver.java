/*
 * Returns the ProfileMapper made by MapperFactory.createProfileMapper, with Dagger's
 * checkNotNullFromProvides throwing NullPointerException on a null result.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper;

public abstract class ProfileMapperResolver implements Factory {
    public static ProfileMapper resolve(MapperFactory mapperFactory) {
        return (ProfileMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createProfileMapper());
    }
}
