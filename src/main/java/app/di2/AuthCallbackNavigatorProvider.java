package app.di2;

import app.ui.action.ActionProcessor;
import auth.navigation.AuthCallbackNavigator;

public abstract class AuthCallbackNavigatorProvider implements Ti.d_2 {
    /**
     * The navigator is built around actionProcessor, which is passed through unchecked.
     */
    public static AuthCallbackNavigator provide(AppModule2 appModule2, ActionProcessor actionProcessor) {
        return (AuthCallbackNavigator) Ti.c_2.c(appModule2.provideAuthCallbackNavigator(actionProcessor));
    }
}
