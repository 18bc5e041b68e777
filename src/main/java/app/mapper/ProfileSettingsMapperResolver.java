package app.mapper;

import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileSettingsMapper;

public abstract class ProfileSettingsMapperResolver implements Ti.d_2 {
    /**
     * Takes only the factory, so no other mapper is needed first.
     */
    public static ProfileSettingsMapper resolve(MapperFactory mapperFactory) {
        return (ProfileSettingsMapper) Ti.c_2.c(mapperFactory.createProfileSettingsMapper());
    }
}
