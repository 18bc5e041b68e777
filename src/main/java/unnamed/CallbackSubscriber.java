package unnamed;

import io.reactivex.observers.DisposableCompletableObserver;

/**
 * Subclasses must supply onError and onComplete; onStart() only defers to the superclass.
 */
public abstract class CallbackSubscriber extends DisposableCompletableObserver {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

}
