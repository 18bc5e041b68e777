/*
 * Supplies the ConsoleLogger from the LoggingModule's provideConsoleLogger, which takes no inputs,
 * and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.util.logger.console.ConsoleLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class LoggingModule_ProvidesTimberConsoleLoggerFactory implements Factory<ConsoleLogger> {
  private LoggingModule module;

  @Override
  public ConsoleLogger get() {
    // Goes through the static method so the null check runs on every get.
    return provideConsoleLogger(module);
  }

  public static ConsoleLogger provideConsoleLogger(LoggingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsoleLogger());
  }
}
