/*
 * Returns the ChildUpdateUseCase that UseCaseComponent.provideProfileCache builds from the
 * UserManager and UserSession, passed in that order; checkNotNull throws NullPointerException if
 * the component returns null.
 */
package app.di2;

import app.user.profile.UserManager;
import app.user.profile.UserSession;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildUpdateUseCase;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ChildProfileDeleteUseCaseProvider implements Factory
{
	public static ChildUpdateUseCase provideChildProfileDeleteUseCase(
		UseCaseComponent useCaseComponent,
		UserManager userManager,
		UserSession userSession
	) {
		return checkNotNull(useCaseComponent.provideProfileCache(userManager, userSession));
	}
}
