/*
 * Keeps an int count that starts at zero and goes up by one on each increment.
 */
package app.cache2;

public class Counter {
    private int count = 0;

    public int getCount() {
        return count;
    }

    public void increment() {
        count += 1;
    }
}
