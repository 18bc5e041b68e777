/*
 * Pairs a value with the Class used to match a parameter of a reflective method, since a boxed
 * value alone can't tell a long parameter from a Long one. The package-private constructor lets
 * LongArgument extend it, while outside code uses of().
 */
package app.ipc;

public class TypedArgument {

    private final Class<?> type;
    private final Object value;

    TypedArgument(Class<?> type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static TypedArgument of(Class<?> type, Object value) {
        return new TypedArgument(type, value);
    }

    public final Class<?> getType() {
        return this.type;
    }

    public final Object getValue() {
        return this.value;
    }

}
