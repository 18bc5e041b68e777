/*
 * Wraps another CallbackSubscriber and forwards start, error and completion events to it only
 * while this wrapper is not disposed, so disposing the wrapper silences the delegate for those
 * events.
 */
package unnamed;

public class GuardedSubscriber extends CallbackSubscriber {
    public final CallbackSubscriber delegate;

    public GuardedSubscriber(RxPresenter presenter, CallbackSubscriber delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
        if (!isDisposed()) {
            delegate.onStart();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            delegate.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            delegate.onComplete();
        }
    }
}
