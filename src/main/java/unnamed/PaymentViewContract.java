/*
 * Declares no members of its own, so it only gives PaymentViewBase another name.
 */
package unnamed;

public interface PaymentViewContract extends PaymentViewBase {

}
