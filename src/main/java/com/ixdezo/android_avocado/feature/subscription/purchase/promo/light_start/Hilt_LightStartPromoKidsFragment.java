/*
 * Gives LightStartPromoKidsFragment its own Hilt attach and injection path on top of
 * LightStartPromoFragment. On the first attach it wraps the host context once and then injects the
 * kids fragment. The component used for injection is reached by casting the fragment to
 * GeneratedComponentManagerHolder. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so lookups made through them resolve against the fragment's component. The wrapper, the flag and
 * the injected state are held in this class's own private fields.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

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

public abstract class Hilt_LightStartPromoKidsFragment extends LightStartPromoFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Initialize the context on first use.
   */
  private void initContextIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  /**
   * The injected flag is set before injecting, so any later call from either attach callback does
   * nothing and injection runs at most once per instance.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // The component returned must implement LightStartPromoKidsFragment_GeneratedInjector, and
      // the fragment must be a GeneratedComponentManagerHolder; if either is not true, a
      // ClassCastException is thrown.
      injected = true;
      ((LightStartPromoKidsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<LightStartPromoKidsFragment>unsafeCast(this)).generatedComponent()).injectLightStartPromoKidsFragment(UnsafeCasts.<LightStartPromoKidsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Same rule as the parent's getContext(): null while super.getContext() is null and the fix flag has not been
    // set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The first attach passes because the wrapper is still null. A later onAttach(Activity) fails
    // if its activity differs from the one found inside the existing wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    inject();
  }
}
