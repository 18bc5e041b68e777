/*
 * Assembles a VotingManager from an AccountIdHolder, a ServerEnv, an OkHttp Interceptor and an
 * Android Context. Each is pulled from its provider and passed to
 * RepositoryModule.provideVotingManager. get() resolves all four on every call, and the static
 * provideVotingManager checks the result for null before returning it.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.voting.VotingManager;
import com.ixdezo.android_avocado.config.ServerEnv;
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesVotingManagerFactory implements Factory<VotingManager> {
  private final RepositoryModule module;

  // Supplies the AccountIdHolder handed to the module; this factory never reads it itself.
  private final Provider<AccountIdHolder> accountIdHolderProvider;

  private final Provider<ServerEnv> serverEnvProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesVotingManagerFactory(RepositoryModule module,
      Provider<AccountIdHolder> accountIdHolderProvider, Provider<ServerEnv> serverEnvProvider,
      Provider<Interceptor> interceptorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.accountIdHolderProvider = accountIdHolderProvider;
    this.serverEnvProvider = serverEnvProvider;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VotingManager get() {
    // Resolution follows the argument list: AccountIdHolder, ServerEnv, Interceptor, Context. An
    // exception in one stops the rest, and then the module is not called.
    return provideVotingManager(module, accountIdHolderProvider.get(), serverEnvProvider.get(), interceptorProvider.get(), contextProvider.get());
  }

  // Can be called directly when the four dependencies are already at hand.
  public static VotingManager provideVotingManager(RepositoryModule instance,
      AccountIdHolder accountIdHolder, ServerEnv serverEnv, Interceptor interceptor,
      Context context) {
    // A null VotingManager causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVotingManager(accountIdHolder, serverEnv, interceptor, context));
  }
}
