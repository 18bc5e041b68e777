/*
 * Implements FavoriteActionEvent with a run method that does nothing.
 */
package app.cache2;

public class EmptyRunnable implements FavoriteActionEvent {
    @Override
    public void run() {

    }
}
