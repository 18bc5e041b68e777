/*
 * Repeats the context wrapping and one-time injection for a subclass of SerialSeasonsFragment,
 * using its own wrapper, flag and injected marker. Its injectFragment override looks up the
 * component through the Si.c_2 returned by e_2.a(this). It casts that component to
 * SerialSeasonsComponent and injects this fragment as a ChildSerialSeasonsFragment.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

import Qi.g_2;

import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectedSerialSeasonsFragment extends SerialSeasonsFragment {
  private ContextWrapper contextWrapper2;
  private boolean disableGetContext2;
  /**
   * Guards only this override's injection; it is set before inject runs, so repeat attaches skip
   * it.
   */
  private boolean injected3 = false;

  private void initContextWrapper() {
    if (contextWrapper2 == null) {
      contextWrapper2 = g_2.b(
          super.getContext(), this);
      disableGetContext2 = Mi.a_2.a(super.getContext());
    }
  }

  @Override
  protected void injectFragment() {
    if (!injected3) {
      injected3 = true;
      // Both casts throw ClassCastException if the object from e_2.a(this) is not an Si.c_2 or its
      // component is not a SerialSeasonsComponent.
      SerialSeasonsComponent injector = (SerialSeasonsComponent) ((Si.c_2) e_2.a(
          this)).g0();
      ChildSerialSeasonsFragment injectedFragment =
          (ChildSerialSeasonsFragment) e_2.a(this);
      injector.inject(injectedFragment);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext2) {
      return null;
    }
    initContextWrapper();
    return contextWrapper2;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper2 = this.contextWrapper2;
    Si.d_2.d(contextWrapper2 == null || g_2.d(contextWrapper2) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
