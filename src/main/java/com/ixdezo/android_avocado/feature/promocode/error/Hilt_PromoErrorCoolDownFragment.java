package com.ixdezo.android_avocado.feature.promocode.error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PromoErrorCoolDownFragment. It supplies a wrapped context, a Hilt component and member
 * injection that runs only once.
 */
public abstract class Hilt_PromoErrorCoolDownFragment extends AvocadoBottomSheet implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper is built only once. Later calls keep the first one, so it stays tied to the first
   * context seen.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.l1(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.l1());
    }
  }

  /**
   * The flag limits injection to one run, even though both q2 and r2 call this.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PromoErrorCoolDownFragment_GeneratedInjector) generatedComponent()).injectPromoErrorCoolDownFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater D2(Bundle savedInstanceState) {
    LayoutInflater inflater = super.D2(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so views inflated through it can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context l1() {
    // With no base value and the flag still false, this returns null instead of wrapping nothing.
    if (super.l1() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void q2(Activity activity) {
    super.q2(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach must resolve to the same activity as the existing wrapper.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void r2(Context context) {
    super.r2(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Double-checked locking with a volatile field, so only one manager is ever created across
   * threads.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
