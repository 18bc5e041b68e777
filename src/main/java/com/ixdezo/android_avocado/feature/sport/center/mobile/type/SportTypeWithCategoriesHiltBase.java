/*
 * Generic fragment base over a BaseViewModel subtype that, on attach, builds a context wrapper
 * once and then injects into the concrete SportTypeWithCategoriesFragment once. That wrapper is
 * returned from getContext and used to clone the layout inflater. The default ViewModel factory is
 * replaced by the result of Pi.a_2.b. The object returned by g0 comes from a lazily created Qi.g_2
 * and is cast to SportTypeWithCategoriesInjector.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.type;

import Si.c_2;

import Si.d_2;

import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

public abstract class SportTypeWithCategoriesHiltBase<
        VM extends BaseViewModel
      > extends BaseContentFragment<VM> implements c_2 {
  /**
   * Assigned by the first ensureContextInitialized call and never cleared, so a later attach
   * reuses it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Once true, getContext returns the wrapper even after super.getContext becomes null.
   */
  private boolean contextAvailable;

  /**
   * volatile so the unlocked read in getComponentManager sees a fully constructed instance.
   */
  private volatile Qi.g_2 componentManagerInstance;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a repeated attach skips injection, even if the first attempt
   * threw.
   */
  private boolean injected = false;

  /**
   * Creates the context wrapper on first use.
   */
  private void ensureContextInitialized() {
    if (contextWrapper == null) {
      contextWrapper = Qi.g_2.b(super.getContext(), this);
      contextAvailable = Mi.a_2.a(super.getContext());
    }
  }

  public final Qi.g_2 getComponentManager() {
    // Double-checked locking: the recheck under componentLock makes createComponentManager run
    // only once.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager.
   */
  protected Qi.g_2 createComponentManager() {
    return new Qi.g_2(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The value from e_2.a(this) must be a SportTypeWithCategoriesFragment, or the cast throws
      // ClassCastException.
      injected = true;
       ((SportTypeWithCategoriesInjector) g0()).injectSportTypeWithCategoriesFragment((SportTypeWithCategoriesFragment) e_2.a(this));
    }
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and Mi.a_2 has not reported one available.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextInitialized();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so that super.getContext is already set when the wrapper is built.
    ensureContextInitialized();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(Qi.g_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Captured before ensureContextInitialized: null means first attach and passes the check.
    // Otherwise the activity behind the wrapper must be this activity.
    ContextWrapper wrapper = contextWrapper;
    d_2.d(
            wrapper == null ||
                    Qi.g_2.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );

    ensureContextInitialized();
    injectOnce();
  }
}
