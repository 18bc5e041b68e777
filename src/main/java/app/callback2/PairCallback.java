package app.callback2;

/**
 * Callback that receives a token and an order id together in one call.
 */
public interface PairCallback {
    void onPairReceived(String token, String orderId);
}
