/*
 * Abstract fragment base that builds its component manager lazily and injects the concrete
 * SubscriptionListFragment once it attaches. Either onAttach overload first settles
 * componentContext from the base context, then runs injectIfNeeded, which casts the g0() result to
 * SubscriptionListFragment_GeneratedInjector and passes this fragment to it. getContext, the
 * layout inflater and the default ViewModel factory are all routed through g_2 or Pi.a_2 calls, so
 * they depend on attachment having happened first.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

import Qi.g_2;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.errorscreen.BaseErrorFragment;
import app.errorscreen.BaseErrorViewModel;

public abstract class HiltSubscriptionListFragment<VM extends BaseErrorViewModel> extends BaseErrorFragment<VM> implements c_2 {
  private ContextWrapper componentContext;

  private boolean contextInjected;

  /**
   * volatile so the unlocked first null check in getComponentManager sees a fully constructed
   * instance.
   */
  private volatile g_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectIfNeeded so a repeated onAttach does not inject a second time.
   */
  private boolean injectionDone = false;

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = g_2.b(super.getContext(), this);
      this.contextInjected = Mi.a_2.a(super.getContext());
    }
  }

  /**
   * Double-checked locking: only a caller that still finds it null while holding componentLock
   * creates the manager, and later calls skip the lock entirely.
   */
  public final g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectIfNeeded() {
    if (!injectionDone) {
      // Set before injecting, so a call that re-enters during injection is already a no-op.
      injectionDone = true;
      ((SubscriptionListFragment_GeneratedInjector) g0()).injectSubscriptionListFragment((SubscriptionListFragment) e_2.a(this));
    }
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and contextInjected was never set; otherwise
    // the cached componentContext is returned, built on first use.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater
        .cloneInContext(g_2.c(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Fails when an earlier attach left a componentContext whose g_2.d result is a different
    // activity, meaning the fragment instance was reattached elsewhere.
    d_2.d(wrapperContext == null || g_2.d(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }
}
