/*
 * Builds the PromoBannerPurchaseHandler from nine collaborators: a purchase resolver, analytics, a
 * balance fetcher, promo banner state, content info, a suggestion checker, a thank-you page
 * mapper, the OrderPurchaseUseCase and a content error factory.
 */
package app.di2;

import app.contenterror.ContentUnavailableErrorFactory;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import app.subscription.order.SuggestionChecker;
import app.subscription.purchase.BalanceFetcher;
import app.subscription.purchase.OrderPurchaseUseCase;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.util.PromoThankYouPageMapper;
import content.ContentInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PromoBannersProvider implements Factory {
    /**
     * The OrderPurchaseUseCase argument is the type OrderPurchaseUseCaseProvider returns, and this
     * handler is in turn an input to PromoSubscriptionBindHandlerProvider, so the three form a
     * chain. Arguments pass in declaration order, and a null result throws.
     */
    public static PromoBannerPurchaseHandler provide(UseCaseModule module, PurchaseResolver purchaseResolver, AnalyticsManager analyticsManager, BalanceFetcher balanceFetcher, PromoBannersManager promoBannersManager, ContentInfo contentInfo, SuggestionChecker suggestionChecker, PromoThankYouPageMapper promoThankYouPageMapper, OrderPurchaseUseCase promoSubscriptionInteractor, ContentUnavailableErrorFactory contentErrorProcess) {
        return Preconditions.checkNotNullFromProvides(module.providePromoSubscriptionOrderHelper(purchaseResolver, analyticsManager, balanceFetcher, promoBannersManager, contentInfo, suggestionChecker, promoThankYouPageMapper, promoSubscriptionInteractor, contentErrorProcess));
    }
}
