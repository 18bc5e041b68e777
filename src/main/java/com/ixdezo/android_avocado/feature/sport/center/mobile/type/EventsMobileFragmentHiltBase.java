/*
 * Fragment base that, on attach, builds a context wrapper once and then injects into the concrete
 * EventsMobileFragment once. getContext and onGetLayoutInflater hand out that wrapper instead of
 * the raw host context. The default ViewModel factory is replaced by the result of Pi.a_2.b. The
 * object returned by g0 comes from a lazily created Qi.g_2 and is cast to
 * EventsMobileFragmentInjector.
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

import com.ixdezo.android_avocado.feature.sport.center.base.AbstractPeltaVioEventsFragment;

public abstract class EventsMobileFragmentHiltBase extends AbstractPeltaVioEventsFragment implements
    c_2 {
  /**
   * Assigned by the first ensureContextInitialized call and never cleared, so a later attach
   * reuses it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Once true, getContext keeps returning the wrapper even when super.getContext is null.
   */
  private boolean contextAvailable;

  /**
   * volatile so the unlocked read in getComponentManager sees a fully constructed instance.
   */
  private volatile Qi.g_2 componentManagerInstance;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a second attach never injects again, even if the first call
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
    // Double-checked locking: the locked recheck ensures createComponentManager runs once even if
    // two threads arrive together.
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
      // The value from e_2.a(this) must be an EventsMobileFragment, or the cast throws
      // ClassCastException.
      injected = true;
       ((EventsMobileFragmentInjector) g0()).injectEventsMobileFragment((EventsMobileFragment) e_2.a(this));
    }
  }

  @Override
  public final Object g0() {
    // Goes through getComponentManager, so the first call here also creates the Qi.g_2 instance.
    return getComponentManager().g0();
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no host context and Mi.a_2 has not reported one available.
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
    // super.onAttach runs first so that super.getContext is set when the wrapper is built from it.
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

    // Read before ensureContextInitialized, so a null wrapper marks the first attach and passes
    // the check. A later attach must match the activity behind the existing wrapper.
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
