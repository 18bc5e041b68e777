/*
 * Adds Hilt injection to a CallbackFragment subclass. The fragment's context and layout inflater
 * are wrapped so that lookups reach the fragment component, and inject runs once when the fragment
 * attaches. The wrapper is built on first need and then kept.
 */
package com.ixdezo.android_avocado.feature.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixdezo.android_avocado.feature.auth.calback.CallbackFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionCallbackFragment extends CallbackFragment {
  /**
   * Wrapper around the host context, built once and reused by getContext and by both attach
   * methods.
   */
  private ContextWrapper componentContext;

    /**
     * Set only when the wrapper is built; until then it is false, so getContext returns null while
     * the base context is null.
     */
    private boolean contextFixApplied;

    private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper over the inflater, so views inflated for this fragment see the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Runs once; the component is taken from this fragment viewed as a
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((SubscriptionCallbackFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
              .injectSubscriptionCallbackFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, returns null as a plain fragment would instead of
    // building a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the cached wrapper belongs to a different activity; a first attach always passes
    // because the wrapper is still null.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    inject();
  }

  /**
   * Builds the wrapper if it is absent and injects, with no check of which activity it belongs to.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }
}
