/*
 * Declares an interface that pairs display calls with getters for the same state, such as
 * showPromoOrder with getPromoOrder and showPurchaseError with getPurchaseError, alongside order
 * lookups by id and RxJava streams for suggestions. getSuggestedOrders returns a Single for an
 * asset id, and showSuggestedOrders takes an asset id together with a SuggestedOrders value.
 */
package app.subscription.order;

import com.ixdezo.android.domain.exception.PurchaseError;
import com.ixdezo.android.domain.model.menu.service.AllSubscriptions;
import com.ixdezo.android.domain.model.menu.service.AvailableOrder;
import com.ixdezo.android.domain.model.menu.service.Order;
import com.ixdezo.android.domain.model.menu.service.PromoOrder;
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface SubscriptionOrderView {
   Order findOrder(String orderId, boolean exact);

   void showPromoOrder(PromoOrder promoOrder);

   PromoOrder getPromoOrder();

   Order getOrderById(String orderId);

   void showPurchaseError(PurchaseError error);

   PurchaseError getPurchaseError();

   void showMessage(String message);

   void showAvailableOrder(AvailableOrder order);

   void showAllSubscriptions(AllSubscriptions subscriptions);

   void hideProgress();

   boolean isLoading();

   void clearOrders();

   void hideError();

   Flowable getSuggestionState();

   Single getSuggestedOrders(String assetId);

   void showSuggestedOrders(String assetId, SuggestedOrders orders);
}
