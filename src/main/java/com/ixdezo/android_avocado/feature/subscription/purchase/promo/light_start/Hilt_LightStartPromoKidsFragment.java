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

/**
 * Kids variant with its own private wrapper and injected flag, separate from the parent's.
 */
public abstract class Hilt_LightStartPromoKidsFragment extends LightStartPromoFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Initialize the context on first use.
   */
  private void initContextIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.l1(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.l1());
    }
  }

  @Override
  public LayoutInflater D2(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.D2(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LightStartPromoKidsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<LightStartPromoKidsFragment>unsafeCast(this)).generatedComponent()).injectLightStartPromoKidsFragment(UnsafeCasts.<LightStartPromoKidsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context l1() {
    // Same rule as the parent's l1(): null while super.l1() is null and the fix flag has not been
    // set.
    if (super.l1() == null && !disableGetContextFix) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }

  @Override
  public void q2(Activity activity) {
    super.q2(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails if the fragment is attached again to another activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    inject();
  }

  @Override
  public void r2(Context context) {
    super.r2(context);
    initContextIfNeeded();
    inject();
  }
}
