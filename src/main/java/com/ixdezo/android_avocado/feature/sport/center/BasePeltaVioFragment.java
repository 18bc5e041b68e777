/*
 * Base fragment that ties PeltaVioFragment to its injection component. Whichever onAttach overload
 * runs sets up a derived context once and then injects members; a flag makes sure injection
 * happens at most once per instance. The component manager is built lazily with double-checked
 * locking, and g0 forwards to it. getContext and onGetLayoutInflater hand out a context and
 * inflater derived through Qi.g_2 instead of the base ones.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import Si.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

public abstract class BasePeltaVioFragment<VM extends BaseViewModel> extends
    BaseContentFragment<VM> implements c_2 {

  private final Object componentLock = new Object();

  /**
   * Volatile so that threads passing the unlocked null check see a fully built manager.
   */
  private volatile Qi.g_2 componentManager;

  private ContextWrapper componentContext;

  private boolean fragmentContextFixEnabled;

  private boolean injectedOnce = false;

  private void initComponentContext() {
    // Built only once; later calls keep the first derived context and flag.
    if (componentContext == null) {
      componentContext = Qi.g_2.b(super.getContext(), this);
      fragmentContextFixEnabled = Mi.a_2.a(super.getContext());
    }
  }

  public final Qi.g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected Qi.g_2 createComponentManager() {
    return new Qi.g_2(this);
  }

  /**
   * Injects the members of this fragment; runs only on the first call.
   */
  protected void injectFragmentOnce() {
    if (!injectedOnce) {
      // The flag is set before the injector call, so a second onAttach skips injection even if the
      // first attempt threw.
      injectedOnce = true;
      ((PeltaVioFragment_GeneratedInjector) this.g0()).injectPeltaVioFragment(
          (PeltaVioFragment) Si.e_2.a(this));
    }
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  @Override
  public Context getContext() {
    // Returns null while no base context exists and the flag from Mi.a_2 was false or never set.
    // Otherwise the derived context is built on first use and then reused.
    if (super.getContext() == null && !fragmentContextFixEnabled) {
      return null;
    } else {
      initComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragmentOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(Qi.g_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails if the fragment is attached again to a different activity.
    Si.d_2.d(
        componentContext == null
            || Qi.g_2.d(componentContext) == activity, "onAttach called "
            + "multiple times with different Context! Hilt Fragments should not be retained.");

    // Runs after the check, so a mismatched reattach fails before any setup or injection.
    initComponentContext();
    injectFragmentOnce();
  }
}
