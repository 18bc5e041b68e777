/*
 * Writable property reference: setValue stores a value on a receiver, and getSetter describes the
 * setter.
 */
package app.reflect;

import Fj.p_2;

public interface MutablePropertyRef extends Declaration, p_2 {
    PropertySetter getSetter();

    Object setValue(Object receiver, Object value);

    interface PropertySetter extends FunctionDescriptor, p_2 {
    }
}
