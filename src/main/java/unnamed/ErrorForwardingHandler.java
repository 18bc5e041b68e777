/*
 * Base observer for single-result reactive calls: subclasses handle success, and any error is
 * printed and then passed to the callback if one was given.
 */
package unnamed;

public abstract class ErrorForwardingHandler<T> extends io.reactivex.observers.DisposableSingleObserver<T> {
	public ErrorCallback listener;

	public ErrorForwardingHandler() {
	}

	public ErrorForwardingHandler(ErrorCallback listener) {
		this.listener = listener;
	}

	@Override
	abstract public void onSuccess(T response);

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		if (listener != null) {
			listener.onError(e);
		}
	}
}
