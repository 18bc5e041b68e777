/*
 * Holder exposing a value and whether that value has been initialized.
 */
package lazyholder;

public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
