/*
 * Returns the ChildDeletionUseCase produced by UseCaseComponent.provideChildProfileList, whose
 * only input is the UserManager; checkNotNull throws NullPointerException if the component returns
 * null.
 */
package app.di2;

import app.user.profile.UserManager;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildDeletionUseCase;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ChildProfileListUseCaseProvider implements Factory
{
	public static ChildDeletionUseCase provideChildProfileListUseCase(
		UseCaseComponent useCaseComponent,
		UserManager userManager
	) {
		return checkNotNull(useCaseComponent.provideChildProfileList(userManager));
	}
}
