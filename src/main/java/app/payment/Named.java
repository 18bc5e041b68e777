/*
 * Single-method contract for any object that reports a name string.
 */
package app.payment;

public interface Named {
    String getName();
}
