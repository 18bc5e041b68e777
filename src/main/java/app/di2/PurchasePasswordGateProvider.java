/*
 * Builds the PurchasePasswordGate from the UserManager, the admin password interactor and the
 * profile controller. OrderPurchaseUseCaseProvider takes this gate as input, and a null result
 * from the module is rejected.
 */
package app.di2;

import app.profile2.StyleProfileController;
import app.subscription.purchase.PurchasePasswordGate;
import app.user.profile.UserManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pincode.AdminPasswordInteractor;

public abstract class PurchasePasswordGateProvider implements Factory {
    public static PurchasePasswordGate provide(UseCaseModule module, UserManager manager, AdminPasswordInteractor passwordInteractor, StyleProfileController profileApplier) {
        return Preconditions.checkNotNullFromProvides(module.providePurchasePasswordRequirement(manager, passwordInteractor, profileApplier));
    }
}
