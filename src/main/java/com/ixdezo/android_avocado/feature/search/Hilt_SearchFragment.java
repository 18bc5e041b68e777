/*
 * Gives a loading fragment, based on BaseLoadingFragment and generic in its view model type, Hilt
 * injection and a wrapped context. Both onAttach overloads create one ContextWrapper from the host
 * context, then inject through a component that componentManager() builds lazily, under a lock.
 * getContext() and onGetLayoutInflater() return contexts that go through this fragment's wrapper.
 * The cast in inject() requires the concrete subclass to be SearchFragment.
 */
package com.ixdezo.android_avocado.feature.search;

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

public abstract class Hilt_SearchFragment<VM extends BaseViewModel> extends BaseLoadingFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Made once, on the first attach or getContext() call; onAttach(Activity) checks its activity
   * against any later host.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when the library reports its get-context fix as disabled; getContext() then keeps
   * returning the wrapper even when the host context is null.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so the unlocked first check in componentManager() never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Assigns both fields only while the wrapper is null, so the first host context fixes both
   * values for the fragment's life.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads from both creating it.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone holds a context wrapped for this fragment, so views inflated from it get that
    // context instead of the raw host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Protected hook for a different manager; it runs at most once, inside the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag stops a second injection when both onAttach(Activity) and onAttach(Context) call this.
   */
  protected void inject() {
    if (!injected) {
      // Marked before the injector runs, so a nested call does nothing and a failed injection is
      // not tried again.
      injected = true;
      ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before any attach, since the flag is still false; after detach it stays null unless the
    // fix is disabled.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // With an existing wrapper, the attaching activity must be the wrapper's own; moving this
    // instance to another activity fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }
}
