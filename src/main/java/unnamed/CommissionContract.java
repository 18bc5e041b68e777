/*
 * Declares one call that calculates a commission from payee, card BIN, currency and amount.
 */
package unnamed;

public interface CommissionContract extends PaymentViewBase {
    void calculateCommission(String payee, String cardBin, double currency, double amount);
}
