/*
 * Base fragment that lazily builds a component manager, routes its context, layout inflater and
 * default view-model factory through static helpers, and fills the fragment's fields once through
 * the injector returned by g0(). Attach callbacks drive the flow: each onAttach overload first
 * sets up the wrapped context and then calls inject, and the injected flag turns any later call
 * into a no-op. getContext returns the wrapper built from the superclass context, so every caller
 * after attach sees the same ContextWrapper instance.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.related;

import Qi.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;

public abstract class RelatedContentFragmentBase extends LoggingFragment implements Si.c_2 {
  /**
   * A holder of the original base context.
   */
  private ContextWrapper componentContext;

  /**
   * When set, {@link #getContext} does not return {@code null} while the base context is missing.
   */
  private boolean disableGetContext;

  @Override
  public final Object g0() {
    return componentManager().g0();
  }

  private final Object componentLock = new Object();

  /**
   * Volatile so the unsynchronized first null check in componentManager sees a fully published
   * instance; it is only written while componentLock is held.
   */
  private volatile g_2 componentManager;

  /**
   * Returns the component manager of this fragment, creating it once.
   */
  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager instance.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built at most once from the context present at that moment; later attaches keep this first
      // wrapper, which is why onAttach(Activity) compares it with the new activity.
      componentContext = g_2.b(super.getContext(), this);
      disableGetContext = Mi.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the superclass returns null; unless disableGetContext was set earlier, that
    // null is passed on rather than building a wrapper around a missing context.
    if (super.getContext() == null && !disableGetContext) {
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
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(g_2.c(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition holds on the first attach, when no wrapper exists yet, or when g_2.d of the
    // stored wrapper is the very same activity object.
    Si.d_2.d(wrapper == null || g_2.d(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads call inject, so this flag limits field setting to a single run per
    // instance.
    if (!injected) {
      injected = true;
      ((BottomRelatedContentListFragment_GeneratedInjector) g0()).injectBottomRelatedContentListFragment((BottomRelatedContentListFragment) Si.e_2.a(this));
    }
  }

  private boolean injected = false;
}
