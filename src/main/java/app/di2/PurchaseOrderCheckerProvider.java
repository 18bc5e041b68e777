/*
 * Supplies a PurchaseOrderCheckerUseCase built by the use case module from an OrderIdHolder, the
 * BillingRepository and a PurchaseResolver. The non-null check turns a missing instance into a
 * NullPointerException at injection time.
 */
package app.di2;

import app.callback2.OrderIdHolder;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import billing.BillingRepository;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PurchaseOrderCheckerProvider implements Factory {
    public static PurchaseOrderCheckerUseCase provide(UseCaseModule module, OrderIdHolder orderIdHolder, BillingRepository billingRepository, PurchaseResolver purchaseResolver) {
        return Preconditions.checkNotNullFromProvides(module.providePurchaseOrderChecker(orderIdHolder, billingRepository, purchaseResolver));
    }
}
