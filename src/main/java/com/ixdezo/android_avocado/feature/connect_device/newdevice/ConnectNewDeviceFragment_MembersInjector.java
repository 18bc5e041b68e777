/*
 * Members injector that sets languageProvider, the only field it fills on the fragment.
 * injectMembers resolves the provider on each call and delegates to the static
 * injectLanguageProvider. That method assigns the field directly, so the field cannot be private,
 * and the fragment is filled after construction rather than through its constructor.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectNewDeviceFragment_MembersInjector implements MembersInjector<ConnectNewDeviceFragment> {
  private Provider<LanguageProvider> languageProviderProvider;

  public ConnectNewDeviceFragment_MembersInjector(
      Provider<LanguageProvider> languageProviderProvider) {
    this.languageProviderProvider = languageProviderProvider;
  }

  public static MembersInjector<ConnectNewDeviceFragment> create(
      Provider<LanguageProvider> languageProviderProvider) {
    return new ConnectNewDeviceFragment_MembersInjector(languageProviderProvider);
  }

  @Override
  public void injectMembers(ConnectNewDeviceFragment instance) {
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  public static void injectLanguageProvider(ConnectNewDeviceFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
