/*
 * Declares no members of its own beyond those of PaymentViewBase.
 */
package unnamed;

public interface CardContract extends PaymentViewBase {
}
