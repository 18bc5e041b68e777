package app.subscription.order;

import com.ixdezo.android.domain.model.billing.OrderStatusCode;
import com.ixdezo.android.domain.model.menu.service.Order;

import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.Unit;

/**
 * Every load returns a Single; the current state is read separately through getState.
 */
public interface SuggestionRepository {
   void reset();

   Single<Order> loadSuggestions(String assetId);

   Single<Boolean> loadAllOrders();

   Single<Unit> loadOrder(String orderId);

   Single<OrderStatusCode> loadOrderForAsset(String assetId, String orderId);

   Single<Order> loadOrderWithRetry(String assetId, boolean retry);

   Flowable getState();
}
