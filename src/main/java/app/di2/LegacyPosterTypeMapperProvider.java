package app.di2;

import app.content.poster.LegacyPosterTypeMapper;
import profile.ProfileController;

public abstract class LegacyPosterTypeMapperProvider implements Ti.d_2 {
    /**
     * Same input as PosterTypeMapperProvider; only the module method and return type differ.
     */
    public static LegacyPosterTypeMapper provide(AppModule3 appModule3, ProfileController profileController) {
        return (LegacyPosterTypeMapper) Ti.c_2.c(appModule3.provideLegacyPosterTypeMapper(profileController));
    }
}
