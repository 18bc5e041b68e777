package iteration;

/**
 * An {@link ElementIterable} that can hand out a derived {@link ElementIterable} for an index.
 */
public interface IndexedIterable extends ElementIterable {

    /**
     * No range is declared for i; EmptyIterable accepts any index.
     */
    ElementIterable get(int i);


}
