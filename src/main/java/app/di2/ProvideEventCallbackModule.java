package app.di2;

import app.events.EventCallback;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for EventCallback class.
 */
public abstract class ProvideEventCallbackModule implements DiModule {

	/**
	 * EventCallback comes from provideConsoleLogger and is one of the AppLogger inputs.
	 */
	public static EventCallback provideEventCallback(
			LoggingModule loggingModule
	) {
        return NullChecks.checkNotNull(loggingModule.provideConsoleLogger());
	}
}
