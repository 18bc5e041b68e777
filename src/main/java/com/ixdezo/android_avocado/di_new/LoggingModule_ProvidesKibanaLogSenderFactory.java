/*
 * Supplies the LogSender from provideKibanaLogSender. The LoggingModule receives an
 * ElasticSearchHelper taken from its provider on each get call.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper;
import com.ixdezo.android.data.util.logger.logSender.LogSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingModule_ProvidesKibanaLogSenderFactory implements Factory<LogSender> {
  private LoggingModule module;

  // Held as a Provider, so the helper is looked up only when get runs, not when the factory
  // exists.
  private Provider<ElasticSearchHelper> helperProvider;

  @Override
  public LogSender get() {
    return provideKibanaLogSender(module, helperProvider.get());
  }

  public static LogSender provideKibanaLogSender(LoggingModule instance,
      ElasticSearchHelper helper) {
    // Fails with NullPointerException if the module returns null, so injection sites never get a
    // null sender.
    return Preconditions.checkNotNullFromProvides(instance.provideKibanaLogSender(helper));
  }
}
