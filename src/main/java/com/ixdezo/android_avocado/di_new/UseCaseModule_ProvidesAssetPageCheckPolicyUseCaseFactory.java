/*
 * Supplies AssetPlayFlowCheckPolicyUseCase instances: get() resolves the user session state and
 * the network checker from their providers, then passes both to the module's
 * provideAssetPlayFlowCheckPolicyUseCase. The result is checked for null before it is returned,
 * and no instance is kept between calls.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesAssetPageCheckPolicyUseCaseFactory implements Factory<AssetPlayFlowCheckPolicyUseCase> {
  private final UseCaseModule module;

  private final Provider<IUserSessionState> userSessionStateProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  /**
   * The two providers are stored as given and not called here, so building the factory does not
   * create either dependency.
   */
  public UseCaseModule_ProvidesAssetPageCheckPolicyUseCaseFactory(UseCaseModule module,
      Provider<IUserSessionState> provider, Provider<NetworkChecker> provider2) {
    this.module = module;
    this.userSessionStateProvider = provider;
    this.networkCheckerProvider = provider2;
  }

  @Override
  public AssetPlayFlowCheckPolicyUseCase get() {
    // Arguments are evaluated left to right, so the session state is obtained before the network
    // checker.
    return provideAssetPlayFlowCheckPolicyUseCase(module, userSessionStateProvider.get(), networkCheckerProvider.get());
  }

  public static AssetPlayFlowCheckPolicyUseCase provideAssetPlayFlowCheckPolicyUseCase(
      UseCaseModule instance, IUserSessionState userSessionState, NetworkChecker networkChecker) {
    // A null return from the module method ends in NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetPlayFlowCheckPolicyUseCase(userSessionState, networkChecker));
  }
}
