package app.di2;

import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileLoader;

import inject.DiModule;
import inject.NullChecks;
import app.user.profile.UserManager;

public abstract class ChildProfileProvisionModule implements  DiModule {

	/**
	 * The UserManager is forwarded as is; the component returns the loader for it.
	 */
	public static ChildProfileLoader provideChildProfileUseCase(AppComponent component, UserManager userManager) {
		return NullChecks.checkNotNull(component.provideChildProfileLoader(userManager));
	}
}
