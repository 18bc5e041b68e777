/*
 * Gives PaymentResultView its own name without adding members.
 */
package unnamed;

public interface TokenPaymentContract extends PaymentResultView {
}
