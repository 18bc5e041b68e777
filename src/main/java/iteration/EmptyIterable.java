package iteration;

import java.util.Iterator;

import kotlin.collections.F_2;

/**
 * An {@link IndexedIterable} without values; {@link #get(int)} returns the same instance.
 */
final class EmptyIterable implements ElementIterable, IndexedIterable {

    public static final EmptyIterable INSTANCE = new EmptyIterable();

    /**
     * The constructor is private, so INSTANCE is the only instance and identity comparison with it
     * holds.
     */
    private EmptyIterable() {
    }

    @Override
    public Iterator iterator() {
        return F_2.a;
    }

    @Override
    public EmptyIterable get(int i) {
        return INSTANCE;
    }
}
