/*
 * Builds KsStreamAliveKeeper objects for Dagger by taking a RequestExecutor and a
 * CoreSchedulerProvider from two injected providers and passing them to the keeper's constructor
 * through newInstance. The create method and the constructor only store the two providers, and
 * neither dependency is fetched until get is called.
 */
package tv.oneplusone.player.keepalive;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.RequestExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KsStreamAliveKeeper_Factory implements Factory<KsStreamAliveKeeper> {
  private Provider<RequestExecutor> executorProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  public KsStreamAliveKeeper_Factory(Provider<RequestExecutor> executorProvider,
      Provider<CoreSchedulerProvider> schedulerProvider) {
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static KsStreamAliveKeeper_Factory create(Provider<RequestExecutor> executorProvider,
      Provider<CoreSchedulerProvider> schedulerProvider) {
    return new KsStreamAliveKeeper_Factory(executorProvider, schedulerProvider);
  }

  @Override
  public KsStreamAliveKeeper get() {
    // Both providers are asked for a value on every call, and newInstance always constructs a new
    // keeper, so this factory caches nothing.
    return newInstance(executorProvider.get(), schedulerProvider.get());
  }

  public static KsStreamAliveKeeper newInstance(RequestExecutor executor,
      CoreSchedulerProvider schedulerProvider) {
    return new KsStreamAliveKeeper(executor, schedulerProvider);
  }
}
