/*
 * Builds the OrderPurchaseUseCase via providePurchaseSubscriptionInteractor from suggestions, the
 * promotion API, promo banner state, content info, the profile controller, analytics, the purchase
 * password gate and the user session.
 */
package app.di2;

import app.api.PromotionApi;
import app.profile2.StyleProfileController;
import app.subscription.order.SuggestionRepository;
import app.subscription.purchase.OrderPurchaseUseCase;
import app.subscription.purchase.PurchasePasswordGate;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import content.ContentInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import session.UserSessionState;

public abstract class OrderPurchaseUseCaseProvider implements Factory {
    /**
     * It takes a PurchasePasswordGate, the type PurchasePasswordGateProvider returns, and
     * PromoBannersProvider in turn takes an OrderPurchaseUseCase. The eight collaborators pass
     * through in declaration order, and a null result throws a NullPointerException.
     */
    public static OrderPurchaseUseCase provide(UseCaseModule module, SuggestionRepository suggestionRepository, PromotionApi promotionApi, PromoBannersManager promoBannersManager, ContentInfo contentInfo, StyleProfileController profileApplier, AnalyticsManager analyticsManager, PurchasePasswordGate passwordRequirement, UserSessionState userSessionState) {
        return Preconditions.checkNotNullFromProvides(module.providePurchaseSubscriptionInteractor(suggestionRepository, promotionApi, promoBannersManager, contentInfo, profileApplier, analyticsManager, passwordRequirement, userSessionState));
    }
}
