package app.di2;

import com.ixdezo.android.domain.model.login.ProfileSettings;

public abstract class ProfileSettingsProvider implements Ti.d_2 {
    /**
     * No inputs besides the module; each call invokes provideProfileSettings again.
     */
    public static ProfileSettings provide(AppModule appModule) {
        return (ProfileSettings) Ti.c_2.c(appModule.provideProfileSettings());
    }
}
