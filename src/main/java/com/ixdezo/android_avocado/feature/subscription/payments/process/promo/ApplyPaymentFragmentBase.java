/*
 * Base fragment for the apply-payment screen that ties member injection to attach. The first
 * attach wraps the host context and records contextChecked, then injects once through g0, which
 * delegates to a component manager created lazily under a lock. getContext returns the wrapper,
 * the inflater is cloned around another context, and the ViewModel factory is wrapped by Pi.a_2.b.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;

public abstract class ApplyPaymentFragmentBase extends LoggingFragment implements c_2 {

  /**
   * volatile so the unlocked read in getComponentManager sees a manager fully published by another
   * thread.
   */
  private volatile Qi.g_2 componentManager;

  private final Object componentLock = new Object();

  /** Whether the fragment's members have already been injected. */
  private boolean injected = false;

  private ContextWrapper contextWrapper;
  private boolean contextChecked;

  private void initContext() {
    // The wrapper is built once; later calls keep the first wrapper and its contextChecked result.
    if (contextWrapper == null) {
      contextWrapper =
          Qi.g_2.b(super.getContext(), this);
      contextChecked = Mi.a_2.a(super.getContext());
    }
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  public final Qi.g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so two threads racing past the first check create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected Qi.g_2 createComponentManager() {
    return new Qi.g_2(this);
  }

  @Override
  public Context getContext() {
    // A detached fragment gets null here unless contextChecked was recorded as true when the
    // wrapper was built.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  /** Injects the fragment's members through the generated component, once. */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ApplyPaymentFragment_GeneratedInjector) g0()).injectApplyPaymentFragment((ApplyPaymentFragment) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition given with the message holds when no wrapper exists yet or when Qi.g_2.d of
    // the wrapper is the activity now attaching.
    d_2.d(
        contextWrapper == null || Qi.g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is tied to the context from Qi.g_2.c instead of the host's own.
    return inflater.cloneInContext(
        Qi.g_2.c(inflater, this));
  }
}
