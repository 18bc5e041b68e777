/*
 * Creates the PromoSubscriptionBindHandler via providePromoSubscriptionBindHandler from a data
 * source provider, the purchase resolver, analytics, promo banner state and a
 * PromoBannerPurchaseHandler.
 */
package app.di2;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PromoSubscriptionBindHandlerProvider implements Factory {
    /**
     * The last argument is the handler type PromoBannersProvider returns, so this factory sits at
     * the end of the promo purchase chain. A null from the module raises a NullPointerException.
     */
    public static PromoSubscriptionBindHandler provide(UseCaseModule module, app.remote2.DataSourceProvider dataSourceProvider, PurchaseResolver purchaseResolver, AnalyticsManager analyticsManager, PromoBannersManager promoBannersManager, PromoBannerPurchaseHandler promoBannerPurchaseHandler) {
        return Preconditions.checkNotNullFromProvides(module.providePromoSubscriptionBindHandler(dataSourceProvider, purchaseResolver, analyticsManager, promoBannersManager, promoBannerPurchaseHandler));
    }
}
