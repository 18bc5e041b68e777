/*
 * Holds one BillApi, given at construction and never reassigned.
 */
package unnamed;

public class RouterHolder {
    public final BillApi router;

    public RouterHolder(BillApi navigationHost) {
        this.router = navigationHost;
    }
}
