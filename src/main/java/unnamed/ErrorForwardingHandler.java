package unnamed;

/**
 * Base for handlers that print each error's stack trace and pass the error to an optional
 * callback.
 */
public abstract class ErrorForwardingHandler extends nj.c_2 {
	public ErrorCallback listener;

	public ErrorForwardingHandler() {
	}

	public ErrorForwardingHandler(ErrorCallback listener) {
		this.listener = listener;
	}

	@Override
	abstract public void a(Object response);

	@Override
	public void c() {
		super.c();
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// With no listener set, the error is only printed.
		if (listener != null) {
			listener.onError(e);
		}
	}
}
