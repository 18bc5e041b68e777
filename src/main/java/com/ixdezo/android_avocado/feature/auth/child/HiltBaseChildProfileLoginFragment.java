/*
 * Wraps a content fragment base with a lazily built component context and run-once injection.
 * onAttach, in either overload, first creates the wrapper from the superclass context and then
 * calls inject. inject casts the g0 result to the child-profile generated injector and hands it
 * this fragment. The injected flag blocks repeats, and getContext, the inflater and the view-model
 * factory all reuse the same wrapper or helpers.
 */
package com.ixdezo.android_avocado.feature.auth.child;

import Si.c_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

public abstract class HiltBaseChildProfileLoginFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements
    c_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread skipping the lock in componentManager never sees a partly
   * constructed instance.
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
      // Only the first thread to take the lock while the field is still null creates the manager;
      // later entrants find it set.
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
    // Set before the injector call, so a second attach never injects twice.
    if (!injected) {
      injected = true;
      ((ChildProfileLoginFragment_GeneratedInjector) g0()).injectChildProfileLoginFragment((ChildProfileLoginFragment) e_2.a(this));
    }
  }

  @Override
  public final Object g0() {
    return componentManager().g0();
  }

  @Override
  public Context getContext() {
    // The wrapper is built only once a base context exists; before that, the flag is still false,
    // so the method returns null.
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
    // Taken before initialization so that a first attach (field still null) passes, while a later
    // attach must resolve through Qi.g_2.d to the same activity.
    ContextWrapper componentContext = this.componentContext;
    Si.d_2.d(componentContext == null || Qi.g_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
