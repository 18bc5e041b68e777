/*
 * Attaches a fragment to a lazily created g_2 instance and injects it at most once.
 * componentManager creates that instance under a lock on first call, and g0 forwards to it.
 * getContext and onGetLayoutInflater hand out a cached ContextWrapper and an inflater cloned
 * around a context from g_2. Both onAttach overloads set up the wrapper and then call injectOnce,
 * which casts g0's result to the generated injector and passes it e_2.a(this) as a
 * RestoreOtpProfilePasswordFragment.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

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

import com.ixdezo.android_avocado.base.BaseSnackbarFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

public abstract class OtpProfilePasswordRestoreBaseFragment<VM extends BaseViewModel> extends BaseSnackbarFragment<VM> implements c_2 {
  // Context wrapper built from the fragment's context on first attach.
  private ContextWrapper componentContext;

  /**
   * Set from Mi.a_2.a once, when the wrapper is first built; while true, getContext keeps
   * returning the cached wrapper after the superclass context is gone.
   */
  private boolean disableGetContext;

  /**
   * Returns the generated component used to inject this fragment.
   */
  @Override
  public final Object g0() {
    return componentManager().g0();
  }

  // Backs the generated component; created lazily under componentLock.
  private volatile g_2 componentManager;
  private final Object componentLock = new Object();

  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops two racing threads from each creating an
        // instance; volatile makes the published reference visible to other threads.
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

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContext = Mi.a_2.a(super.getContext());
    }
  }

  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    d_2.d(componentContext == null || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext();
    injectOnce();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    // Both attach overloads may run for one attach; the flag makes every call after the first a
    // no-op.
    if (!injected) {
      injected = true;
      ((RestoreOtpProfilePasswordFragment_GeneratedInjector) g0()).injectRestoreOtpProfilePasswordFragment((RestoreOtpProfilePasswordFragment) e_2.a(this));
    }
  }
}
