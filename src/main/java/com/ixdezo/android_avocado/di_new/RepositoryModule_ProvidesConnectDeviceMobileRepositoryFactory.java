/*
 * Supplies a ConnectDeviceMobileRepository: get() reads a ConnectDeviceMobileApi from its provider
 * and hands it, with the RepositoryModule, to the static provideConnectDeviceMobileRepository,
 * which calls the module and refuses a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.connect_device_api.ConnectDeviceMobileApi;
import com.ixdezo.android.domain.repository.connect_device.ConnectDeviceMobileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesConnectDeviceMobileRepositoryFactory implements Factory<ConnectDeviceMobileRepository> {
  private final RepositoryModule module;

  private final Provider<ConnectDeviceMobileApi> connectDeviceMobileApiProvider;

  public RepositoryModule_ProvidesConnectDeviceMobileRepositoryFactory(RepositoryModule module,
      Provider<ConnectDeviceMobileApi> connectDeviceMobileApiProvider) {
    this.module = module;
    this.connectDeviceMobileApiProvider = connectDeviceMobileApiProvider;
  }

  @Override
  public ConnectDeviceMobileRepository get() {
    // The factory keeps no instance, so each call asks the provider and the module again.
    return provideConnectDeviceMobileRepository(module, connectDeviceMobileApiProvider.get());
  }

  public static ConnectDeviceMobileRepository provideConnectDeviceMobileRepository(
      RepositoryModule instance, ConnectDeviceMobileApi connectDeviceMobileApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectDeviceMobileRepository(connectDeviceMobileApi));
  }
}
