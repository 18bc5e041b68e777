/*
 * Gives LoggingFragment lazy component creation, a wrapped context and a one-time injection step.
 * Both onAttach overloads build the wrapper first and then call injectFragment. That method takes
 * the component from g0, casts it to SerialSeasonsFragment_GeneratedInjector and injects this
 * fragment as a SerialSeasonsFragment. getComponentManager creates the manager once under
 * double-checked locking, and g0 delegates to that manager.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

import Qi.g_2;

import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;

public abstract class InjectedBaseFragment extends LoggingFragment implements Si.c_2 {
  private ContextWrapper contextWrapper;
  private boolean disableGetContext;
  /**
   * Volatile so the unlocked null check in getComponentManager sees a manager published by another
   * thread.
   */
  private volatile g_2 componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(
          super.getContext(), this);
      disableGetContext = Mi.a_2.a(super.getContext());
    }
  }

  public final g_2 getComponentManager() {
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
   * Overridable factory that getComponentManager calls at most once, inside the lock.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * Protected and non-final, so a subclass can replace the injection step; the injected flag
   * guards only this version.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component is not a
      // SerialSeasonsFragment_GeneratedInjector.
      SerialSeasonsFragment_GeneratedInjector injector = ((SerialSeasonsFragment_GeneratedInjector) g0());
      SerialSeasonsFragment injectedFragment =
          (SerialSeasonsFragment) e_2.a(this);
      injector.injectSerialSeasonsFragment(injectedFragment);
    }
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless disableGetContext was set; otherwise it builds or reuses
    // the wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper, so a second attach to a different activity fails the
    // condition passed to Si.d_2.d.
    ContextWrapper contextWrapper = this.contextWrapper;
    Si.d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
