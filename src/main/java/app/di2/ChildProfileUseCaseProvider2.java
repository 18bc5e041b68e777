/*
 * Returns the ChildProfileUseCase that UseCaseComponent.provideChildProfileSwitch assembles from
 * the UserManager, a OneSignalTriggerManager and the UserSessionState.
 */
package app.di2;

import app.user.profile.UserManager;
import session.UserSessionState;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileUseCase;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ChildProfileUseCaseProvider2 implements Factory
{
	public static ChildProfileUseCase provideChildProfileUseCase(
		UseCaseComponent useCaseComponent,
		UserManager userManager,
		OneSignalTriggerManager oneSignalTriggerManager,
		UserSessionState userSessionState
	) {
		// checkNotNull throws NullPointerException when the component returns null, so a missing
		// use case fails during injection rather than at first use.
		return checkNotNull(
			useCaseComponent.provideChildProfileSwitch(
				userManager,
				oneSignalTriggerManager,
				userSessionState
			)
		);
	}
}
