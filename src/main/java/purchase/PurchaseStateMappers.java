package purchase;

/**
 * Factory for {@link PurchaseStateMapper}
 *
 */
public final class PurchaseStateMappers {

    public static final PurchaseStateMappers INSTANCE = new PurchaseStateMappers();
    private PurchaseStateMappers() {
    }

    /**
     * Create new default {@link PurchaseStateMapper}
     *
     * @return a {@link PurchaseStateMapper}
     */
    public final PurchaseStateMapper createMapper() {
        // Each call builds a new DefaultPurchaseStateMapper; callers that want one shared mapper
        // must keep it themselves.
        return new DefaultPurchaseStateMapper();
    }
}
