package app.api;

import ej.t;

public interface OrderApi {
    t requestAvailableOrders();

    t requestSuggestedOrders(String assetId);

    t requestPurchasedOrders();

    /**
     * productId comes before assetId; both are Strings, so swapped arguments compile.
     */
    t requestOrderProduct(String productId, String assetId);

    t requestCancelSubscription(String productId);
}
