/*
 * Supplies the LogSender built by provideFirebaseLogSender in the LoggingModule, which takes no
 * injected inputs.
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
public final class LoggingModule_ProvidesFirebaseLogSenderFactory implements Factory<LogSender> {
  private LoggingModule module;

  @Override
  public LogSender get() {
    return provideFirebaseLogSender(module);
  }

  public static LogSender provideFirebaseLogSender(LoggingModule instance) {
    // A null result from the module throws NullPointerException instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseLogSender());
  }
}
