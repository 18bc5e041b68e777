/*
 * Callback pair: a bare update signal and a variant that carries an int count.
 */
package app.counter;

public interface UpdateListener {
    void update();

    void updateCount(int count);
}
