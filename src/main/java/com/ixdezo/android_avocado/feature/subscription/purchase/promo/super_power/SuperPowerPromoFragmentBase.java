/*
 * Base dialog fragment that, like PromoDetailsFragmentBase, wraps the host context once on attach
 * and then injects dependencies a single time. Injection casts the object from g0() to
 * SuperPowerPromoFragment_GeneratedInjector. It then passes this fragment, run through Si.e_2.a
 * and cast to SuperPowerPromoFragment. The object behind g0() is created lazily under a lock and
 * published through a volatile field.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import Qi.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.subscription.dialog.SubscriptionDialogFragment;

public abstract class SuperPowerPromoFragmentBase extends SubscriptionDialogFragment
    implements Si.c_2 {

  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  private volatile g_2 componentManager;
  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext would call back into this
      // method.
      contextWrapper = g_2.b(super.getContext(), this);
      disableGetContextFix = Mi.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  /** Returns the wrapped context; null while detached unless the context fix is disabled. */
  @Override
  public Context getContext() {
    // Returns null before the first attach, while the flag is still false. After detach, the old
    // wrapper comes back only if the flag read at wrapper creation is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  /** Lazily creates the component manager, using double-checked locking. */
  public final g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second check under the lock stops two threads from both creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  /** Injects the fragment's dependencies once. */
  protected void injectFragment() {
    if (!injected) {
      // Set first, so when both onAttach overloads run for one attach, only the first one injects.
      injected = true;
      ((SuperPowerPromoFragment_GeneratedInjector) g0())
          .injectSuperPowerPromoFragment((SuperPowerPromoFragment) Si.e_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // The condition holds on a first attach, when no wrapper exists yet, or when g_2.d on the
    // existing wrapper returns this same activity.
    Si.d_2.d(
        wrapper == null || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
