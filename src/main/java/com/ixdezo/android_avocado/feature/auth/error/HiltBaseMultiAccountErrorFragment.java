/*
 * Adds a wrapped component context and run-once injection to a logging fragment, with no
 * view-model type parameter. Attaching creates the wrapper from the superclass context and then
 * runs inject. inject fetches an injector through g0 from the lazily made Qi.g_2, casts it to the
 * multi-account error injector and passes this fragment in. getContext, the inflater and the
 * view-model factory reuse the same wrapper and helpers.
 */
package com.ixdezo.android_avocado.feature.auth.error;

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

public abstract class HiltBaseMultiAccountErrorFragment extends LoggingFragment implements
    c_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the lock-free read in componentManager is sound across threads.
   */
  private volatile Qi.g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = Qi.g_2.b(super.getContext(), /* fragment= */ this);
      disableGetContextFix = Mi.a_2.a(super.getContext());
    }
  }

  public final Qi.g_2 componentManager() {
    if (componentManager == null) {
      // The repeated null check inside the lock keeps the manager a single instance even under
      // concurrent first calls.
      synchronized (
          componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this to supply another implementation.
   */
  protected Qi.g_2 createComponentManager() {
    return new Qi.g_2(this);
  }

  protected void inject() {
    // The flag keeps a second onAttach from injecting fields again.
    if (!injected) {
      injected = true;
      ((MultiAccountErrorFragment_GeneratedInjector) g0()).injectMultiAccountErrorFragment((MultiAccountErrorFragment) e_2.a(this));
    }
  }

  @Override
  public final Object g0() {
    return componentManager().g0();
  }

  @Override
  public Context getContext() {
    // Returns null while no base context exists. Otherwise the wrapper is created on first use and
    // returned on every later call.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(Qi.g_2.c(inflater, /* fragment= */ this));
  }

  // Rejects a second attach to a different activity.
  @SuppressWarnings({"deprecation", "ReferenceEquality"})
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initialization, so the comparison runs only against a wrapper built by an
    // earlier attach.
    ContextWrapper componentContext = this.componentContext;
    d_2.d(componentContext == null || Qi.g_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
