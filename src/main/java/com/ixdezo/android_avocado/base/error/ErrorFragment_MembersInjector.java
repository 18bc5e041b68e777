package com.ixdezo.android_avocado.base.error;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  /**
   * Assigns the field directly, so languageProvider must stay visible to this package rather than
   * private.
   */
  public static void injectLanguageProvider(ErrorFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }

  /**
   * Same direct field write for networkMonitor, with the same visibility rule.
   */
  public static void injectNetworkMonitor(ErrorFragment instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
