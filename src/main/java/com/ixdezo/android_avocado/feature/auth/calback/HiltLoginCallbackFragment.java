/*
 * Layers a second wrapped context and a separate run-once injection on top of CallbackFragment.
 * Its inject override gets an injector by casting e_2.a(this) to c_2 and calling g0, then passes
 * this fragment cast to LoginCallbackFragment. The run-once guard is injected4, not any flag in
 * the parent.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltLoginCallbackFragment extends CallbackFragment {
  private ContextWrapper componentContext2;

  private boolean disableGetContextFix2;

  private boolean injected4 = false;

  private void initializeComponentContext() {
    if (componentContext2 == null) {
      componentContext2 = Qi.g_2.b(super.getContext(), /* fragment= */ this);
      disableGetContextFix2 = Mi.a_2.a(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected4) {
      injected4 = true;
      ((LoginCallbackInjector) ((c_2) e_2.a(this)).g0()).injectLoginCallback((LoginCallbackFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix2) {
      return null;
    }
    initializeComponentContext();
    return componentContext2;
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
    // Captured before initialization: a first attach sees null and passes, and a later attach is
    // compared by reference against the existing wrapper.
    ContextWrapper componentContext2 = this.componentContext2;
    d_2.d(componentContext2 == null || Qi.g_2.d(componentContext2) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
