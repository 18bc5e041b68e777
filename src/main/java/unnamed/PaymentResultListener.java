/*
 * Adds nothing to PaymentResultView; it only gives the same callbacks another type name.
 */
package unnamed;

public interface PaymentResultListener extends PaymentResultView {
}
