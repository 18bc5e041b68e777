/*
 * Gives AuthFragment a lazily created FragmentComponentManager, a context wrapper built on first
 * attach, and one-time field injection. Both onAttach overloads run initializeComponentContext and
 * then injectFragment, whose guards keep repeat calls from doing anything. getContext and the
 * layout inflater both hand out the wrapped context, so code using them reaches the component. The
 * default ViewModel factory is routed through ViewModelFactories. A later attach to a different
 * activity fails a precondition check.
 */
package com.ixdezo.android_avocado.feature.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import components.ComponentManager;
import components.Preconditions;
import components.UnsafeCasts;

import fragmentcontext.FragmentContextFix;

import managers.FragmentComponentManager;

import viewmodelfactory.ViewModelFactories;

/**
 * Base fragment that wraps its context and injects the fields of {@link AuthFragment} once attached.
 */
public abstract class BaseHiltAuthFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements ComponentManager {
  // Memoized component manager, created on first access.
  private volatile FragmentComponentManager componentManager;

  // The lock for ensuring double-check safe memoized access to the component manager.
  private final Object componentLock = new Object();

  /**
   * Built once from the first host context and reused from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Read from FragmentContextFix when the wrapper is built; when true, getContext keeps returning
   * the wrapper after the host context is gone.
   */
  private boolean disableGetContext;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment, creating it on first access.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the inner check stops
    // two threads from each creating a manager.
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

  protected void injectFragment() {
    if (!injected) {
      // Set before the cast and injection, so the two onAttach paths inject only once between
      // them.
      injected = true;
      ((AuthFragment_GeneratedInjector)generatedComponent())
          .injectAuthFragment(
              (com.ixdezo.android_avocado.feature.auth.AuthFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach super.getContext is null and the flag is still false, so
    // null is returned; after detach with the fix enabled, the earlier wrapper is returned.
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
    // When the host is an activity, androidx's onAttach(Context) has already run the Activity
    // overload inside super.onAttach, so these calls find both steps done.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses the inflater context from FragmentComponentManager, so views inflated with it
    // see that context.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createInflaterContext(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach passes because no wrapper exists yet; a later one must unwrap to the same
    // activity or the check fails with this message.
    Preconditions.checkState(
        wrapper == null ||
            FragmentComponentManager.unwrapActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should "
            + "not be retained.");
    initializeComponentContext();
    injectFragment();
  }
}
