package unnamed;

/**
 * Implemented by presenters such as SaveCardPresenter to receive request failures.
 */
public interface ErrorCallback {
    /**
     * Called when an error is thrown.
     *
     * @param throwable The thrown {@link Throwable} object.
     */
    void onError(Throwable throwable);
}
