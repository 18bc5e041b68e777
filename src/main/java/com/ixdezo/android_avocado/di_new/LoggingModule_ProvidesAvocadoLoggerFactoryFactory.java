/*
 * Builds the LoggerFactory by giving the LoggingModule an ElasticSearchHelper and a ConsoleLogger.
 * get fetches both from their providers on each call, and the static method rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper;
import com.ixdezo.android.data.util.logger.console.ConsoleLogger;
import com.ixdezo.android.data.util.logger.factory.LoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class LoggingModule_ProvidesAvocadoLoggerFactoryFactory implements Factory<LoggerFactory> {
  private LoggingModule module;

  private Provider<ElasticSearchHelper> helperProvider;

  private Provider<ConsoleLogger> consoleLoggerProvider;

  @Override
  public LoggerFactory get() {
    // The helper is resolved before the console logger, in argument order, and both reach the
    // module method unchanged.
    return provideLoggerFactory(module, helperProvider.get(), consoleLoggerProvider.get());
  }

  public static LoggerFactory provideLoggerFactory(LoggingModule instance,
      ElasticSearchHelper helper, ConsoleLogger consoleLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerFactory(helper, consoleLogger));
  }
}
