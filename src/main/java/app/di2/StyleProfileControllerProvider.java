package app.di2;

import menu.MenuThemeFactory;
import app.profile2.StyleProfileController;

public abstract class StyleProfileControllerProvider implements Ti.d_2 {
    /**
     * Built from menuThemeFactory; its output type feeds the login, session and nickname
     * providers.
     */
    public static StyleProfileController provide(AppModule2 appModule2, MenuThemeFactory menuThemeFactory) {
        return (StyleProfileController) Ti.c_2.c(appModule2.provideStyleProfileController(menuThemeFactory));
    }
}
