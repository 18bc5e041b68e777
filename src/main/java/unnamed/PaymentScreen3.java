/*
 * Marker interface that adds nothing to PaymentViewBase.
 */
package unnamed;

public interface PaymentScreen3 extends PaymentViewBase {
}
