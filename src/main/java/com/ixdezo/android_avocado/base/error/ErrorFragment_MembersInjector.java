/*
 * Sets an ErrorFragment's language provider and network monitor fields. injectMembers takes one
 * value from each provider, language provider first, and hands it to a static setter that assigns
 * the field directly. The setters can also be called on their own with ready-made values,
 * bypassing the providers.
 */
package com.ixdezo.android_avocado.base.error;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  private final Provider<LanguageProvider> languageProviderProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public ErrorFragment_MembersInjector(Provider<LanguageProvider> languageProviderProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.languageProviderProvider = languageProviderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // Each get call is made per injection, so no value is held by this class between injections.
    injectLanguageProvider(instance, languageProviderProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static void injectLanguageProvider(ErrorFragment instance,
      LanguageProvider languageProvider) {
    // Assigns the field directly, so ErrorFragment must keep these fields visible to this package.
    instance.languageProvider = languageProvider;
  }

  public static void injectNetworkMonitor(ErrorFragment instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
