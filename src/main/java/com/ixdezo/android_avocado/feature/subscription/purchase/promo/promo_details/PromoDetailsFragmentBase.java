/*
 * Base class that wires a promo details fragment into Hilt injection. On attach it wraps the host
 * context once, then injects once by casting the lazily built component to PromoDetailsInjector
 * and passing this fragment cast to PromoDetailsFragment. getContext and the layout inflater both
 * hand out contexts wrapped by FragmentComponentManager. View models come from Hilt's fragment
 * factory built around the superclass factory. Injection expects this object to be a
 * PromoDetailsFragment at runtime.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.subscription.purchase.promo.BasePromoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PromoDetailsFragmentBase extends BasePromoFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Created on the first attach or the first getContext call while attached, then reused.
   */
  private ContextWrapper contextWrapper;
  /**
   * Read from the host context together with the wrapper, and stays false until initContextWrapper
   * has run.
   */
  private boolean disableGetContextFix;
  /**
   * volatile, so a thread that sees it non-null without taking the lock also sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();
  /**
   * Set before injecting, so when both onAttach overloads run for one attach, only the first one
   * injects.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext override would call back into this
      // method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Returns the wrapped context; null while detached unless the context fix is disabled. */
  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so null is returned. After detach, the old
    // wrapper is returned only if the flag, read when the wrapper was made, is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first, so super.getContext() is set before the wrapper is built
    // from it.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflate against the fragment's component context rather than
    // the host's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Lazily creates the component manager, using double-checked locking. */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock because another thread may have created the manager between
        // the first check and acquiring the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once, from componentManager. Subclasses can override it to supply another
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the fragment's dependencies once. */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((PromoDetailsInjector) generatedComponent())
          .injectFragment(UnsafeCasts.<PromoDetailsFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is reattached to an activity other than the one its existing wrapper
    // belongs to. A first attach, with no wrapper yet, passes.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
