/*
 * Gives a bottom sheet fragment Hilt injection and a context that is wrapped for this fragment.
 * Both onAttach overloads first build a single ContextWrapper around the host context and then
 * inject the fragment through a component that componentManager() creates lazily, at most once.
 * getContext() and onGetLayoutInflater() hand out contexts that go through this fragment's
 * wrapper. The injection cast assumes the concrete subclass is PromoErrorCoolDownFragment.
 */
package com.ixdezo.android_avocado.feature.promocode.error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromoErrorCoolDownFragment extends AvocadoBottomSheet implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext() call and kept for the life of this instance; the
   * activity check in onAttach(Activity) reads it.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when the library's get-context fix is disabled. In that case getContext() keeps returning
   * the wrapper after the host context is gone.
   */
  private boolean contextFixApplied;

  /**
   * Volatile, so a thread that sees a non-null value also sees a fully built manager under the
   * double-checked lock below.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Runs once: later calls see a non-null wrapper and change neither field, so the flag reflects
   * the context at first creation.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The flag limits injection to one run, even though both onAttach(Activity) and onAttach(Context) call this.
   */
  protected void inject() {
    if (!injected) {
      // Set before the call, so a nested call during injection does nothing; if injection throws,
      // it is not retried.
      injected = true;
      ((PromoErrorCoolDownFragment_GeneratedInjector) generatedComponent()).injectPromoErrorCoolDownFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped for this fragment, so views inflated here receive
    // that context instead of the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can supply view models, with the default factory passed in
    // as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this returns null; after that, a missing
    // host context yields null only while the fix is enabled.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, its activity must be the one attaching now; attaching this
    // instance to a second activity fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it only under the
   * lock, and only once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
