/*
 * Supplies a ChildKidsModeUseCase built by the use case module from the UserManager and the admin
 * password interactor, the same pair that PurchasePasswordGateProvider takes alongside a profile
 * controller.
 */
package app.di2;

import app.user.profile.UserManager;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildKidsModeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pincode.AdminPasswordInteractor;

public abstract class ChildProfileUseCaseProvider implements Factory {
    public static ChildKidsModeUseCase provide(UseCaseModule module, UserManager manager, AdminPasswordInteractor passwordInteractor) {
        return Preconditions.checkNotNullFromProvides(module.provideChildProfile(manager, passwordInteractor));
    }
}
