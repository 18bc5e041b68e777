package iteration;

import java.util.Iterator;

/**
 * A source of values read through an iterator.
 */
public interface ElementIterable {

    /**
     * Returns an iterator.
     */
    Iterator iterator();

}
