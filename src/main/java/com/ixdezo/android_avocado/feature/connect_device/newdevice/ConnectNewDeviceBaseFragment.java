/*
 * Adds per-instance component access and single injection to a plain androidx Fragment. A g_2 is
 * created on the first componentManager call and reused after that. Attaching builds a
 * ContextWrapper once, then casts g0's result to the generated injector to inject the concrete
 * ConnectNewDeviceFragment. Context, layout inflater and default view model factory lookups all
 * pass through the same helpers, so the subclass sees only the wrapped values.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

import Qi.g_2;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class ConnectNewDeviceBaseFragment extends Fragment implements c_2 {
  // Context wrapper built from the fragment's context on first attach.
  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * The package-private constructor limits subclasses to this package.
   */
  ConnectNewDeviceBaseFragment() {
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
      // Runs at most once per instance: later attaches keep the first wrapper and the first flag
      // value.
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
    // The inflater is cloned so that views inflated for this fragment get the context g_2.c
    // returns instead of the superclass one.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Calling initComponentContext before injectOnce keeps the same order as the Activity
    // overload.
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
    if (!injected) {
      injected = true;
      ((ConnectNewDeviceFragment_GeneratedInjector) g0()).injectConnectNewDeviceFragment((ConnectNewDeviceFragment) e_2.a(this));
    }
  }
}
