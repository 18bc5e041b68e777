/*
 * Declares calls to create a payment order, check its status by payment id, and read the balance.
 */
package app.api;

import ej.t;

public interface PaymentApi2 {
    t requestCreatePaymentOrder(String productId, String amount, String email, String hash);

    t requestCheckStatusPaymentOrder(String paymentId);

    t getBalance();
}
