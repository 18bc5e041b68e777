/*
 * Provides a ProfileSettingsMapper from MapperFactory.createProfileSettingsMapper and takes no
 * other inputs; the not-null check turns a null factory result into NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileSettingsMapper;

public abstract class ProfileSettingsMapperResolver implements Factory {
    public static ProfileSettingsMapper resolve(MapperFactory mapperFactory) {
        return (ProfileSettingsMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createProfileSettingsMapper());
    }
}
