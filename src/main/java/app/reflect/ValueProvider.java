/*
 * Declaration whose value is read through get() without any receiver.
 */
package app.reflect;

import Fj.a_2;

public interface ValueProvider extends Declaration, a_2 {
    Object get();
}
