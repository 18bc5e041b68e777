/*
 * Base fragment that connects FilterFragment to Hilt. On attach it wraps the host context, lazily
 * creates a FragmentComponentManager and injects the fragment through
 * FilterFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out context wrappers
 * tied to this fragment, so views inflated here can reach the fragment component. The default
 * ViewModel factory is routed through Hilt's fragment factory. The injected flag limits injection
 * to one run per instance, even when both onAttach overloads run.
 */
package com.ixdezo.android_avocado.feature.filter;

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

public abstract class Hilt_FilterFragment extends BaseLifecycleFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true once set, so later attaches skip injection.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Does nothing once the wrapper exists, so the base context and flag stay those captured the
   * first time.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * The unlocked check skips locking once the manager exists; the locked recheck keeps two racing
   * threads from creating two managers.
   */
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

  /**
   * Creates a new component manager that corresponds to this fragment.
   *
   * <p>Subclasses can override this method to provide custom component managers.</p>
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so a nested call during injection returns without injecting again.
      injected = true;
      ((FilterFragment_GeneratedInjector) generatedComponent()).injectFilterFragment((FilterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's DefaultViewModelFactories and returns the factory it
    // builds.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when the base context is null and the fix flag is off. Otherwise it returns the
    // stored wrapper, which is still the one from the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if an earlier attach wrapped a different activity, because the wrapper and injected
    // objects belong to that first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    // Both overloads may run for one attach; initialization and injection are idempotent, so the
    // second pass changes nothing.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }
}
