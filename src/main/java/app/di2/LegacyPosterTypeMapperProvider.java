/*
 * Builds the LegacyPosterTypeMapper in AppModule3 from a ProfileController, the same input
 * PosterTypeMapperProvider passes for the non-legacy mapper.
 */
package app.di2;

import app.content.poster.LegacyPosterTypeMapper;
import profile.ProfileController;

public abstract class LegacyPosterTypeMapperProvider implements dagger.internal.Factory {
    public static LegacyPosterTypeMapper provide(AppModule3 appModule3, ProfileController profileController) {
        return (LegacyPosterTypeMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideLegacyPosterTypeMapper(profileController));
    }
}
