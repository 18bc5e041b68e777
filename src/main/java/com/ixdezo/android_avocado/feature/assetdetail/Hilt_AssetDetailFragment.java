/*
 * Hooks the asset detail fragment into Hilt. On attach it builds a context wrapper once and
 * injects the fragment through a component manager that is created lazily. getContext and
 * onGetLayoutInflater expose that wrapper, and the default view-model factory is routed through
 * Hilt's fragment factory. inject treats this as an AssetDetailFragment when calling the injector.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLoadingFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssetDetailFragment<VM extends BaseViewModel> extends BaseLoadingFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private boolean contextFixed;

  /**
   * volatile, together with the re-check under the lock in componentManager(), means threads
   * racing on first access create only one manager and see it fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater handed to the fragment is cloned onto a wrapped context, so views inflated
    // through it see that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only once, together with the wrapper. getContext uses it to decide whether a fragment
      // without a host context reports null.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the base fragment has no context and the flag is false, this returns null. Otherwise
    // ensureContext runs and the cached wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper already exists but belongs to a different activity, this check fails with the
    // given message instead of injecting against the old context.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The base onAttach(Context) may call onAttach(Activity) first. ensureContext and the injected
    // flag make the calls below do nothing on that second pass.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  /**
   * onAttach(Activity) and onAttach(Context) both call this, so the flag keeps injection to a single run per instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AssetDetailFragment_GeneratedInjector) generatedComponent()).injectAssetDetailFragment(UnsafeCasts.<AssetDetailFragment>unsafeCast(this));
    }
  }
}
