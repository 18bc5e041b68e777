/*
 * Gives AuthLoginFormFragmentFragment a lazily created FragmentComponentManager, a context wrapper
 * made on first attach, and field injection that happens once. Each onAttach overload calls
 * initializeComponentContext and then injectLoginForm; guards inside both make repeated calls do
 * nothing. getContext returns the wrapper, and the layout inflater is cloned over a context from
 * the manager, so lookups through either reach the component. ViewModel factories go through
 * ViewModelFactories. Attaching again to a different activity fails a precondition check.
 */
package com.ixdezo.android_avocado.feature.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;

import components.ComponentManager;
import components.Preconditions;
import components.UnsafeCasts;

import fragmentcontext.FragmentContextFix;

import managers.FragmentComponentManager;

import viewmodelfactory.ViewModelFactories;

/**
 * Base fragment that wraps its context and injects the fields of {@link AuthLoginFormFragmentFragment} once attached.
 */
public abstract class BaseHiltLoginFormFragment extends LoggingFragment implements ComponentManager {
  // Memoized component manager, created on first access.
  private volatile FragmentComponentManager componentManager;

  // The lock for ensuring double-check safe memoized access to the component manager.
  private final Object componentLock = new Object();

  /**
   * Made from the first host context and kept for the fragment's whole life.
   */
  private ContextWrapper componentContext;

  /**
   * Captured from FragmentContextFix at wrapper creation; if true, getContext still returns the
   * wrapper once the host context is null.
   */
  private boolean disableGetContext;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
    }
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment, creating it on first access.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: after the first creation the volatile read avoids the lock, and the
    // check inside stops a second manager from being built.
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
   * Creates the {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectLoginForm() {
    if (!injected) {
      // Flipped before injecting, so whichever onAttach overload runs first does the work and the
      // other skips it.
      injected = true;
      ((AuthLoginFormFragmentFragment_GeneratedInjector)generatedComponent())
          .injectAuthLoginFormFragmentFragment(
              (com.ixdezo.android_avocado.feature.auth.AuthLoginFormFragmentFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: with no host yet and the flag still false, null is returned; after detach with the
    // fix on, the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // For an activity host, super.onAttach(context) has already reached the Activity overload,
    // which ran both steps, so these calls change nothing.
    injectLoginForm();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the inflater context from FragmentComponentManager instead of the plain
    // one.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createInflaterContext(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on first attach since the wrapper is still null; afterwards the wrapper must unwrap
    // to the same activity, otherwise the check fails.
    Preconditions.checkState(
        wrapper == null ||
            FragmentComponentManager.unwrapActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should "
            + "not be retained.");
    initializeComponentContext();
    injectLoginForm();
  }
}
