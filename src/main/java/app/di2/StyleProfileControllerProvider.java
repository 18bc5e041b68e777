/*
 * Builds the StyleProfileController in AppModule2 from a MenuThemeFactory; the login, session
 * state and child profile providers all take this controller type as input.
 */
package app.di2;

import menu.MenuThemeFactory;
import app.profile2.StyleProfileController;

public abstract class StyleProfileControllerProvider implements dagger.internal.Factory {
    public static StyleProfileController provide(AppModule2 appModule2, MenuThemeFactory menuThemeFactory) {
        return (StyleProfileController) dagger.internal.Preconditions.checkNotNullFromProvides(appModule2.provideStyleProfileController(menuThemeFactory));
    }
}
