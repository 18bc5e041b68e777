/*
 * Sits on CallbackFragment and redirects injection to the LoginCallbackFragment entry point, so a
 * LoginCallbackFragment receives its own members, such as those
 * LoginCallbackFragment_MembersInjector sets. It repeats the context-wrapper and attach logic with
 * its own private fields, separate from any state the superclass keeps.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginCallbackFragment extends CallbackFragment {
  private ContextWrapper contextWrapper;

  private boolean componentInjected;

  private boolean contextGetFix;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null after detach unless contextGetFix was set. In that case the wrapper built on
    // the first attach is returned, because the flag is only written together with it.
    if (super.getContext() == null && !contextGetFix) {
      return null;
    }
    injectContextIfNeeded();
    return contextWrapper;
  }

  private void injectContextIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overrides the superclass injection, so any inject call reached through super.onAttach
   * dispatches here, and the private flag keeps it to one run. The component is reached by casting
   * this to GeneratedComponentManagerHolder, which relies on the superclass chain implementing
   * that interface.
   */
  @Override
  protected void inject() {
    if (!componentInjected) {
      componentInjected = true;
      ((LoginCallbackFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginCallbackFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment reattached to another activity fails here rather than keeping a wrapper bound to
    // the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }
}
