/*
 * TypedArgument whose declared type is the primitive long, used to match reflective methods that
 * take a long.
 */
package app.ipc;

public final class LongArgument extends TypedArgument {

    private LongArgument(Class<?> type, Object value) {
        super(type, value);
    }

    public static LongArgument ofLong(long value) {
        // The value is boxed to Long, but long.class is recorded, so getDeclaredMethod finds a
        // long parameter and not a Long one.
        return new LongArgument(long.class, value);
    }

}
