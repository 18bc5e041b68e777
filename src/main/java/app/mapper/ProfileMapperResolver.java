package app.mapper;

import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper;

public abstract class ProfileMapperResolver implements Ti.d_2 {
    /**
     * Depends on nothing but the factory, so it can resolve anytime.
     */
    public static ProfileMapper resolve(MapperFactory mapperFactory) {
        return (ProfileMapper) Ti.c_2.c(mapperFactory.createProfileMapper());
    }
}
