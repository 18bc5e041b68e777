package app.di2;

import app.elasticsearch.ElasticSearchHelper;
import app.events.EventCallback;
import app.logging.AppLogger;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AppLogger class.
 */
public abstract class ProvideAppLoggerModule implements DiModule {

	public static AppLogger provideAppLogger(
			LoggingModule loggingModule, ElasticSearchHelper elasticSearchHelper, EventCallback eventCallback
	) {
        // AppLogger is built by provideElasticSearchLogger from the ElasticSearchHelper and then
        // the EventCallback.
        return NullChecks.checkNotNull(loggingModule.provideElasticSearchLogger(elasticSearchHelper, eventCallback));
	}
}
