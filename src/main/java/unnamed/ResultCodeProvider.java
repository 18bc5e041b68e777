/*
 * Implementers return an integer code through a single getter.
 */
package unnamed;

public interface ResultCodeProvider {
    int getCode();
}
