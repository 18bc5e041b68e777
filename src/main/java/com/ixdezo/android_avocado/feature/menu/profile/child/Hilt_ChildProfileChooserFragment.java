/*
 * Adds Hilt field injection to a BaseContentFragment for ChildProfileChooserFragment. On attach,
 * it wraps the fragment's context in a component-aware ContextWrapper, then injects once through a
 * lazily created fragment component. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so inflated views and lookups can reach the component. The component manager is created once
 * under a lock, and the default ViewModel factory is replaced with Hilt's.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChildProfileChooserFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * True when the get-context fix flag is disabled. getContext then keeps returning the wrapper
   * even after the base context becomes null.
   */
  private boolean contextFixed;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes injection run only once, even when both onAttach overloads run for the same attach.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    // Created only on first use; later calls keep the first wrapper, which is why onAttach checks
    // it still wraps the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the FragmentComponentManager that is cached in {@link #componentManager()}. Override
   * this to provide custom semantics for creating the FragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views this fragment inflates can resolve the
    // fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on first attach, when no wrapper exists yet. Throws if a later attach brings a
    // different activity than the one already wrapped.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call to inject skips a second injection.
      injected = true;
      ((ChildProfileChooserFragment_GeneratedInjector) this.generatedComponent()).injectChildProfileChooserFragment(UnsafeCasts.<ChildProfileChooserFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory with Hilt's so Hilt view models get their dependencies; the base
    // factory is passed in for the other view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
