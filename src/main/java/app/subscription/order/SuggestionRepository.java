package app.subscription.order;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Every load returns a Single; the current state is read separately through getState.
 */
public interface SuggestionRepository {
   void reset();

   Single loadSuggestions(String assetId);

   Single loadAllOrders();

   Single loadOrder(String orderId);

   Single loadOrderForAsset(String assetId, String orderId);

   Single loadOrderWithRetry(String assetId, boolean retry);

   Flowable getState();
}
