/*
 * Obtains ProfileSettings from AppModule without inputs and turns a null result into a
 * NullPointerException.
 */
package app.di2;

import com.ixdezo.android.domain.model.login.ProfileSettings;

public abstract class ProfileSettingsProvider implements dagger.internal.Factory {
    public static ProfileSettings provide(AppModule appModule) {
        return (ProfileSettings) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideProfileSettings());
    }
}
