package unnamed;

/**
 * Base presenter that keeps every subscription in one disposables container.
 */
public abstract class RxPresenter {
    public final JobExecutor host;
    public final EmptyHolder schedulerProvider;
    public final ErrorFactory navigator;
    public final hj.a_2 disposables;

    public RxPresenter(JobExecutor host, EmptyHolder schedulerProvider, ErrorFactory navigator) {
        this.host = host;
        this.schedulerProvider = schedulerProvider;
        this.navigator = navigator;
        this.disposables = new hj.a_2();
    }

    /**
     * The result, finish and error events are dropped once the inner handler is disposed.
     * Synchronized so concurrent calls add to disposables one at a time.
     */
    public synchronized void subscribeTo(ej.t single, final ErrorForwardingHandler subscriber) {
        // Results are forwarded only while the wrapping observer is still active
        final hj.b_2 disposable = (hj.b_2) single
                .P(qj.a_2.b(host))
                .H(gj.a_2.a())
                .Q(new ErrorForwardingHandler() {
                    @Override
                    public void onResult(Object value) {
                        if (!isDisposed()) {
                            subscriber.onResult(value);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (!isDisposed()) {
                            subscriber.onFinish();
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
        disposables.b(disposable);
    }
}
