/*
 * Builds the PosterTypeMapper in AppModule3 from a ProfileController, mirroring
 * LegacyPosterTypeMapperProvider, which passes the same input to a different module method.
 */
package app.di2;

import app.content.poster.PosterTypeMapper;
import profile.ProfileController;

public abstract class PosterTypeMapperProvider implements dagger.internal.Factory {
    public static PosterTypeMapper provide(AppModule3 appModule3, ProfileController profileController) {
        return (PosterTypeMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.providePosterTypeMapper(profileController));
    }
}
