package app.subscription.order;

import ej.g_2;
import ej.t;

/**
 * Every load returns t; the current state is read separately through getState.
 */
public interface SuggestionRepository {
   void reset();

   t loadSuggestions(String assetId);

   t loadAllOrders();

   t loadOrder(String orderId);

   t loadOrderForAsset(String assetId, String orderId);

   t loadOrderWithRetry(String assetId, boolean retry);

   g_2 getState();
}
