/*
 * Returns true for any presenter that is not a SaveCardPresenter, including null, since instanceof
 * on null is false.
 */
package unnamed;

public abstract class PresenterChecks {
    public static boolean isNotPreauthPresenter(Presenter presenter) {
        return !(presenter instanceof SaveCardPresenter);
    }
}
