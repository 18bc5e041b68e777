/*
 * Returns the ChildLookupUseCase that UseCaseComponent.provideChildPassword builds from the
 * UserManager and an AdminPasswordInteractor, in declared order; a null result makes checkNotNull
 * throw NullPointerException, so the failure surfaces during injection.
 */
package app.di2;

import app.user.profile.UserManager;
import adminpassword.AdminPasswordInteractor;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildLookupUseCase;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ChildProfileEditUseCaseProvider implements Factory
{
	public static ChildLookupUseCase provideChildProfileEditUseCase(
		UseCaseComponent useCaseComponent,
		UserManager userManager,
		AdminPasswordInteractor adminPasswordInteractor
	) {
		return checkNotNull(useCaseComponent.provideChildPassword(userManager, adminPasswordInteractor));
	}
}
