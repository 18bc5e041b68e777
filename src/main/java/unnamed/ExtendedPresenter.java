/*
 * Combines TokenListener and Presenter into one type without adding members.
 */
package unnamed;

public interface ExtendedPresenter extends TokenListener, Presenter {
}
