/*
 * Gives a fragment built on l_2 a per-instance component and one-time injection. The first
 * componentManager call creates a g_2 under componentLock, and g0 delegates to it. Each onAttach
 * overload first builds the cached ContextWrapper through g_2.b, then calls injectOnce, which
 * casts g0's result to the fragment's generated injector and injects the concrete
 * PasswordRestoreFragment. getContext, onGetLayoutInflater and the default view model factory are
 * all routed through these helpers.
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

import androidx.fragment.app.l_2;
import androidx.lifecycle.ViewModelProvider;

public abstract class PasswordRestoreBaseFragment extends l_2 implements c_2 {
  // Context wrapper built from the fragment's context on first attach.
  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  PasswordRestoreBaseFragment() {
  }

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
    // Without a superclass context and with the flag false, this returns null rather than building
    // a wrapper from a null context.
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
    // This check reads the old wrapper before initComponentContext runs; a re-attach passes only
    // when g_2.d of that wrapper is the same activity, since the wrapper is never rebuilt.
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
    if (!injected) {
      injected = true;
      ((PasswordRestoreFragment_GeneratedInjector) g0()).injectPasswordRestoreFragment((PasswordRestoreFragment) e_2.a(this));
    }
  }
}
