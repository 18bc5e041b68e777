/*
 * Holds a single ShopBillApi reference in a final field that other code reads.
 */
package unnamed;

public class ActivityHolder {
    public final ShopBillApi host;

    public ActivityHolder(ShopBillApi host) {
        this.host = host;
    }
}
