/*
 * Hilt-style fragment base that gives the fragment one lazily built FragmentComponentManager and a
 * context wrapper tied to it. Both onAttach overloads build the wrapper from the host context
 * first, then inject once by casting the generated component to DevFragment_GeneratedInjector.
 * getContext and the layout inflater hand out that wrapper instead of the raw host context, so
 * lookups through either reach this fragment's component. The Activity overload also checks that
 * an existing wrapper belongs to the same activity.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DevFragmentBase extends LoggingFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Read from the Hilt flag when the wrapper is made; if true, getContext still returns the
   * wrapper after the base context goes null.
   */
  private boolean contextInjected;

  /**
   * volatile so the unlocked null check in getComponentManager sees a fully built manager once
   * another thread has published it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded; this flag turns the second call into a no-op.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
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
  public Context getContext() {
    // A detached fragment has no context unless the getContext() fix is disabled.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DevFragment_GeneratedInjector) generatedComponent()).injectDevFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper made on an earlier attach must resolve to this same activity, otherwise the state
    // check throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }
}
