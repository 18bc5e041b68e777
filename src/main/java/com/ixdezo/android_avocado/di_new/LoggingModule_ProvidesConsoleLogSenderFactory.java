/*
 * Supplies the console LogSender by calling the LoggingModule with no arguments, and fails with
 * NullPointerException if it returns null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.util.logger.logSender.LogSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class LoggingModule_ProvidesConsoleLogSenderFactory implements Factory<LogSender> {
  private LoggingModule module;

  @Override
  public LogSender get() {
    // Each call goes back to the module, and this factory caches nothing.
    return provideConsoleLogSender(module);
  }

  public static LogSender provideConsoleLogSender(LoggingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsoleLogSender());
  }
}
