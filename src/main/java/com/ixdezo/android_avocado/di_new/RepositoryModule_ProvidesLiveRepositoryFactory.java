/*
 * Builds a LiveRepository by taking an AssetsDb, a LiveApi, a LiveInMemoryStorage and a
 * CompositeDisposable from their providers and passing them to
 * RepositoryModule.provideLiveRepository. get() resolves the four providers on every call and
 * hands the values to the static provideLiveRepository, which rejects a null result. This class
 * caches nothing, so each get() call runs the module method again.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.network.LiveApi;
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage;
import com.ixdezo.android.domain.repository.live.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The factory keeps no result of its own, so whether callers share one LiveRepository depends on
 * whatever wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesLiveRepositoryFactory implements Factory<LiveRepository> {
  // Module whose provideLiveRepository builds the object. It is stored without a null check, so a
  // null module fails only later, with a NullPointerException when get() calls into it.
  private final RepositoryModule module;

  private final Provider<AssetsDb> assetsDbProvider;

  private final Provider<LiveApi> liveApiProvider;

  private final Provider<LiveInMemoryStorage> liveInMemoryStorageProvider;

  // Supplies the CompositeDisposable passed to the module; that provider, not this class, decides
  // which instance comes back.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RepositoryModule_ProvidesLiveRepositoryFactory(RepositoryModule module,
      Provider<AssetsDb> assetsDbProvider, Provider<LiveApi> liveApiProvider,
      Provider<LiveInMemoryStorage> liveInMemoryStorageProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.assetsDbProvider = assetsDbProvider;
    this.liveApiProvider = liveApiProvider;
    this.liveInMemoryStorageProvider = liveInMemoryStorageProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LiveRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in order: AssetsDb,
    // LiveApi, LiveInMemoryStorage, then CompositeDisposable. If one throws, the later ones are
    // not asked.
    return provideLiveRepository(module, assetsDbProvider.get(), liveApiProvider.get(), liveInMemoryStorageProvider.get(), compositeDisposableProvider.get());
  }

  // Static entry point for callers that already hold the four dependencies and need no providers.
  public static LiveRepository provideLiveRepository(RepositoryModule instance,
      AssetsDb assetsDb, LiveApi liveApi, LiveInMemoryStorage liveInMemoryStorage,
      CompositeDisposable compositeDisposable) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveRepository(assetsDb, liveApi, liveInMemoryStorage, compositeDisposable));
  }
}
