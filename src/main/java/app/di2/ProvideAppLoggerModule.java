/*
 * Supplies an AppLogger from LoggingModule, wiring an ElasticSearchHelper together with an
 * EventCallback.
 */
package app.di2;

import app.elasticsearch.ElasticSearchHelper;
import app.events.EventCallback;
import app.logging.AppLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppLogger class.
 */
public abstract class ProvideAppLoggerModule implements Factory {

	/**
	 * Forwards both to provideElasticSearchLogger. A null logger fails at once with
	 * NullPointerException.
	 */
	public static AppLogger provideAppLogger(
			LoggingModule loggingModule, ElasticSearchHelper elasticSearchHelper, EventCallback eventCallback
	) {
        return Preconditions.checkNotNull(loggingModule.provideElasticSearchLogger(elasticSearchHelper, eventCallback));
	}
}
