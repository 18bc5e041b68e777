/*
 * Runs an attach-then-inject sequence for a SubscriptionErrorFragment2 subclass: each onAttach
 * overload first builds the componentContext wrapper from the host context, once, and then calls
 * inject, which works a single time and passes this fragment, cast to
 * SubscriptionOrderResultFragment, to the injector returned by g0(). g0() forwards to a g_2
 * instance created lazily under double-checked locking. getContext returns the cached wrapper, or
 * null while there is no host context and disableGetContextFix is false.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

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

import app.errorscreen.BaseErrorViewModel;
import app.errorscreen.SubscriptionErrorFragment2;

/**
 * Base for the order result screen's fragment; inject() casts g0() to
 * SubscriptionOrderResultFragment_GeneratedInjector, which does the injection.
 */
public abstract class HiltSubscriptionOrderResultFragment<VM extends BaseErrorViewModel> extends SubscriptionErrorFragment2<VM> implements c_2 {

  // Holds a reference to the component manager so that it isn't constructed repeatedly.
  private volatile g_2 componentManager;
  /**
   * With the volatile field, the unlocked first read in componentManager() sees either null or a
   * finished object.
   */
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both fields take their values from the first host context; later calls leave them
      // unchanged.
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = Mi.a_2.a(super.getContext());
    }
  }

  /**
   * Returns the lazily created component manager.
   */
  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set before the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();

    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  // Both onAttach overloads may run; the injected flag prevents double injection.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the activity matches the one found from the
    // existing wrapper.
    d_2.d(componentContext == null
            || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  /** Injects the fragment. */
  protected void inject() {
    if (!injected) {
      // Setting the flag before the call lets the second onAttach overload skip injection.
      injected = true;
      SubscriptionOrderResultFragment_GeneratedInjector injector = ((SubscriptionOrderResultFragment_GeneratedInjector) g0());

      injector.injectSubscriptionOrderResultFragment((SubscriptionOrderResultFragment) e_2.a(this));
    }
  }

  @Override
  public final Object g0() {
    return componentManager().g0();
  }
}
