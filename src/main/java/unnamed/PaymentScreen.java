/*
 * Marker type extending ActivityView without adding any members.
 */
package unnamed;

public interface PaymentScreen extends ActivityView {
}
