/*
 * Supplies a ChildProfileLoader that the AppComponent builds from the UserManager, rejecting a
 * null result with NullPointerException before returning it.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.user.profile.UserManager;

public abstract class ChildProfileProvisionModule implements  Factory {

	public static ChildProfileLoader provideChildProfileUseCase(AppComponent component, UserManager userManager) {
		return Preconditions.checkNotNull(component.provideChildProfileLoader(userManager));
	}
}
