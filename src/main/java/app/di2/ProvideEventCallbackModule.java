/*
 * Provides the EventCallback from LoggingModule. Its type is one input to provideAppLogger.
 */
package app.di2;

import app.events.EventCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for EventCallback class.
 */
public abstract class ProvideEventCallbackModule implements Factory {

	/**
	 * Delegates to provideConsoleLogger and checks the result for null.
	 */
	public static EventCallback provideEventCallback(
			LoggingModule loggingModule
	) {
        return Preconditions.checkNotNull(loggingModule.provideConsoleLogger());
	}
}
