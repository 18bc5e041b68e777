package unnamed;

/** An operation on one float value that gives a float result. */
public interface FloatFunction {

    /**
     * Takes and returns a primitive float, so no boxing happens on each call.
     */
    float apply(float value);
}
