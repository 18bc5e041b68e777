/*
 * Gives a fragment base Hilt field injection: on attach it wraps the host context once, then
 * injects the fragment through the component of a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment, and
 * getDefaultViewModelProviderFactory lets Hilt supply view models with the superclass factory as
 * the fallback. The injected flag makes repeated onAttach calls harmless.
 */
package com.ixdezo.android_avocado.feature.subscription.permissionView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

/**
 * Base for the purchase password screen's fragment; inject() casts generatedComponent() to
 * PurchasePasswordFragment_GeneratedInjector, which does the injection.
 */
public abstract class HiltPermissionViewFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {

  // Holds a reference to the component manager so that it isn't constructed repeatedly.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards creation in componentManager(); with the volatile field, the unlocked first read sees
   * either null or a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set the first time initializeComponentContext runs and never cleared; onAttach(Activity)
   * checks later attaches against it.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag read at first initialization is set,
    // in which case the wrapper kept from that initialization is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the lazily created component manager.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();

    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // The cloned inflater carries a wrapper tied to this fragment, so inflated views can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Both onAttach overloads may run; the injected flag prevents double injection.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a repeat attach the activity must be the one behind the existing wrapper; otherwise
    // checkState throws IllegalStateException with this message.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  /** Injects the fragment. */
  protected void inject() {
    // The flag is set before the injector call, so the second onAttach overload finds it true and
    // skips.
    if (!injected) {
      injected = true;
      ((PurchasePasswordFragment_GeneratedInjector) generatedComponent()).injectPurchasePasswordFragment((PurchasePasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

}
