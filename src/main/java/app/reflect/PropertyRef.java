/*
 * Readable property reference: get reads the value from a receiver, and getGetter describes the
 * getter.
 */
package app.reflect;

import Fj.l_2;

public interface PropertyRef extends Declaration, l_2 {
    PropertyGetter getGetter();

    Object get(Object receiver);

    interface PropertyGetter extends FunctionDescriptor, l_2 {
    }
}
