package unnamed;

/**
 * Base presenter that keeps every subscription in one disposables container.
 */
public abstract class RxPresenter {
    public final JobExecutor host;
    public final EmptyHolder schedulerProvider;
    public final ErrorFactory navigator;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public RxPresenter(JobExecutor host, EmptyHolder schedulerProvider, ErrorFactory navigator) {
        this.host = host;
        this.schedulerProvider = schedulerProvider;
        this.navigator = navigator;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * The result and error events are dropped once the inner handler is disposed.
     * Synchronized so concurrent calls add to disposables one at a time.
     */
    public synchronized void subscribeTo(io.reactivex.Single single, final ErrorForwardingHandler subscriber) {
        // Results are forwarded only while the wrapping observer is still active
        final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) single
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(host))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ErrorForwardingHandler() {
                    @Override
                    public void onSuccess(Object value) {
                        if (!isDisposed()) {
                            subscriber.onSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!isDisposed()) {
                            subscriber.onError(error);
                        }
                    }
                });
        // Tracked so the subscription can be disposed together with the others.
        disposables.add(disposable);
    }
}
