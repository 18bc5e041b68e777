package app.di2;

import app.content.poster.PosterTypeMapper;
import profile.ProfileController;

public abstract class PosterTypeMapperProvider implements Ti.d_2 {
    /**
     * Built from profileController, like LegacyPosterTypeMapperProvider's mapper.
     */
    public static PosterTypeMapper provide(AppModule3 appModule3, ProfileController profileController) {
        return (PosterTypeMapper) Ti.c_2.c(appModule3.providePosterTypeMapper(profileController));
    }
}
