/*
 * Base fragment that connects SuccessfulVotingFragment to its dependency graph. On attach it wraps
 * the host context, builds at most one FragmentComponentManager, and injects the fragment once
 * through SuccessfulVotingFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out
 * the wrapped context so lookups and inflated views resolve against the fragment's component, and
 * the default ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.ixdezo.android_avocado.feature.voting.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLifecycleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuccessfulVotingFragment extends BaseLifecycleFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the cached wrapper even after the framework context has
   * become null.
   */
  private boolean contextFixed;

  /**
   * Volatile so that a thread passing the unsynchronized null check in componentManager sees a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated onAttach on the same instance does not inject twice.
   */
  private boolean injected = false;

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only once, together with the wrapper, because the null check above skips both on
      // later calls.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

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

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper already exists and is bound to a different
    // activity, as with a retained fragment re-attached elsewhere.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapped context lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((SuccessfulVotingFragment_GeneratedInjector) generatedComponent()).injectSuccessfulVotingFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
