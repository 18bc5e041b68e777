/*
 * Creates the UserManager through provideUserRepository from the ProfileApi, user preferences and
 * the UserSession. ChildProfileUseCaseProvider, PurchasePasswordGateProvider and
 * ProfileUseCaseProvider take a UserManager.
 */
package app.di2;

import app.api.ProfileApi;
import app.user.profile.UserSession;
import app.user.profile.UserManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.UserPreferences;

public abstract class UserManagerProvider implements Factory {
    public static UserManager provide(ContentDataModule module, ProfileApi api, UserPreferences userPreferences, UserSession userSession) {
        return Preconditions.checkNotNullFromProvides(module.provideUserRepository(api, userPreferences, userSession));
    }
}
