/*
 * Declares order calls on RxJava Single. They fetch available, suggested and purchased orders,
 * order a product for an asset with an OrderStatusCode result, and cancel a subscription.
 */
package app.api;

import com.ixdezo.android.domain.model.billing.OrderStatusCode;
import com.ixdezo.android.domain.model.menu.service.AvailableOrder;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

public interface OrderApi {
    Single<List<AvailableOrder>> requestAvailableOrders();

    /**
     * Returns a raw Single, so unlike its neighbours the element type is not fixed by this
     * interface.
     */
    Single requestSuggestedOrders(String assetId);

    Single<List<AvailableOrder>> requestPurchasedOrders();

    Single<OrderStatusCode> requestOrderProduct(String productId, String assetId);

    Single<Unit> requestCancelSubscription(String productId);
}
