/*
 * Builds the UserSessionState in UseCaseModule from the auth repository, UserManager, the
 * free-access feature provider and the StyleProfileController.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import app.profile2.StyleProfileController;
import session.UserSessionState;
import app.user.profile.UserManager;

public abstract class UserSessionStateProvider implements dagger.internal.Factory {
    public static UserSessionState provide(UseCaseModule useCaseModule, AuthRepository authRepository, UserManager userManager, FreeAccessFeatureProvider freeAccessFeatureProvider, StyleProfileController styleProfileController) {
        // Arguments pass in declaration order; the result type feeds many providers here,
        // including both deep link resolvers, the asset access checker and BaseViewModelArgs, and
        // a null state throws NullPointerException.
        return (UserSessionState) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideUserSessionState(authRepository, userManager, freeAccessFeatureProvider, styleProfileController));
    }
}
