/*
 * Declares a single start method with no arguments or result.
 */
package app.cache2;

public interface Startable {
    void start();
}
