/*
 * Combines PaymentStarter and Presenter into one type without adding members.
 */
package unnamed;

public interface PaymentContract extends PaymentStarter, Presenter {
}
