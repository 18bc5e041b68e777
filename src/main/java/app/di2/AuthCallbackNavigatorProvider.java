/*
 * Creates the AuthCallbackNavigator in AppModule2 around the given ActionProcessor and refuses to
 * hand back null, throwing NullPointerException instead.
 */
package app.di2;

import app.ui.action.ActionProcessor;
import auth.navigation.AuthCallbackNavigator;

public abstract class AuthCallbackNavigatorProvider implements dagger.internal.Factory {
    public static AuthCallbackNavigator provide(AppModule2 appModule2, ActionProcessor actionProcessor) {
        return (AuthCallbackNavigator) dagger.internal.Preconditions.checkNotNullFromProvides(appModule2.provideAuthCallbackNavigator(actionProcessor));
    }
}
