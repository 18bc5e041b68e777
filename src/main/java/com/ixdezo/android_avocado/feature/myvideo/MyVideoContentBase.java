/*
 * Wraps the host context for the my-video content group fragment and injects it once, as
 * MyVideoContentFragment, through MyVideoContentFragmentInjector. It keeps no component manager:
 * injectIfNeeded casts this to GeneratedComponentManager to fetch the component, so the runtime
 * object has to implement that interface or the cast throws ClassCastException. Both onAttach
 * overloads wrap first and then inject, and getContext and onGetLayoutInflater hand out the
 * wrapper.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import managers.ComponentManager;

import hilt.GeneratedComponentManager;
import hilt.Preconditions;
import hilt.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment;

import fragmentcontext.FragmentContextFix;

public abstract class MyVideoContentBase extends ContentGroupFragment {
  private ContextWrapper componentContext4;

  private boolean injected6;

  private boolean injectionDone = false;

  /**
   * Only wraps the context and records the fix flag, on the first call; the injection itself
   * happens in injectIfNeeded.
   */
  private void inject() {
    if (componentContext4 == null) {
      componentContext4 = ComponentManager.createContextWrapper(super.getContext(), this);
      injected6 = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
    }

  }

  @Override
  public Context getContext() {
    // Returns null when detached, unless the fix flag was set when the wrapper was made.
    if (super.getContext() == null && !injected6) {
      return null;
    }
    inject();
    return componentContext4;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(ComponentManager.createLayoutInflaterWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext4;
    // A first attach passes on a null wrapper; a repeat attach must be to the same activity.
    Preconditions.checkState(
        wrapper == null || ComponentManager.getActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
    injectIfNeeded();
  }

  @Override
  protected void injectIfNeeded() {
    if (!injectionDone) {
      injectionDone = true;
      ((MyVideoContentFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContentFragment(UnsafeCasts.<MyVideoContentFragment>unsafeCast(this));
    }
  }
}
