/*
 * Gives a fragment base class a lazily created component manager, a wrapped context and member
 * injection that runs once. On attach, initContext wraps the host context and reads the
 * context-fix flag, then injectOnce gets the injector from generatedComponent and passes it this
 * fragment cast to PaymentListFragment. getContext hands out the wrapper instead of the raw host
 * context. Layout inflaters are cloned over a wrapper context. The default ViewModel factory goes
 * through ViewModelFactories together with this fragment.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import managers.ComponentManager;

import internal.GeneratedComponentManager;
import internal.Preconditions;
import internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseSnackbarFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import fragmentcontext.FragmentContextFix;
import viewmodelfactory.ViewModelFactories;

public abstract class HiltBaseFragment<VM extends BaseViewModel> extends BaseSnackbarFragment<VM>
                            implements GeneratedComponentManager {
  /**
   * Built on the first attach or the first getContext call, then reused; a later host context is
   * never rewrapped.
   */
  private ContextWrapper componentContext;

  // When set, getContext() returns the wrapper even if the fragment is not attached.
  private boolean disableGetContext;

  /**
   * Volatile so that, with the double-checked locking below, a manager created on one thread is
   * fully visible on others.
   */
  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  /** Injects this Fragment, if it has not already been injected. */
  protected void injectOnce() {
    // Both onAttach overloads call this, and the Context one normally triggers the Activity one,
    // so the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((PaymentListFragment_GeneratedInjector) generatedComponent())
          .injectPaymentListFragment((PaymentListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  /**
   * Creates the component context wrapper once.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      // Read once from the same host context, so the flag stays fixed for as long as the wrapper
      // lives.
      disableGetContext = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
    }
  }

  public final ComponentManager getComponentManager() {
    // The outer check skips locking once the manager exists; the inner check stops two racing
    // threads from each creating one.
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
   * Creates the component manager. This method can be overridden to provide a custom one.
   */
  protected ComponentManager createComponentManager() {
    // An override runs under componentLock, at most once per fragment.
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while not attached, unless the context fix flag is set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // The lazy call covers getContext being used during super.onAttach, before this class's own
    // initContext runs.
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone is used so the wrapper context applies only to this fragment's inflater and not to
    // the host's shared one.
    return inflater.cloneInContext(ComponentManager.createInflaterContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper resolves to this same activity; a
    // fragment reattached to a new activity fails, because componentContext keeps the first host.
    Preconditions.checkState(componentContext == null
        || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    injectOnce();
  }
}
