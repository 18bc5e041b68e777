package com.ixdezo.android_avocado.feature.main;

import Qi.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseActivity;

/**
 * Injects MainActivity once, when its context first becomes available.
 */
public abstract class MainActivityBase extends BaseActivity implements Si.c_2 {
  private volatile Qi.a_2 componentManager;

  private final Object componentLock = new Object();

  private h_2 lifecycleHelper;

  /**
   * Returns the generated component for the activity.
   */
  @Override
  public final Object g0() {
    return componentManager().g0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager of the activity, creating it once.
   */
  public final Qi.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager instance.
   */
  protected Qi.a_2 createComponentManager() {
    return new Qi.a_2(this);
  }

  private void registerContextListener() {
    // Registered from the constructor so the listener exists before onCreate makes the context
    // available.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void initializeLifecycleHelper() {
    // The helper is created only for applications implementing Si.b_2; otherwise it stays null.
    if (getApplication() instanceof Si.b_2) {
      lifecycleHelper = this.componentManager().b();
      if (lifecycleHelper.b()) {
        lifecycleHelper.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeLifecycleHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check in onCreate did not pass.
    if (lifecycleHelper != null) {
      lifecycleHelper.a();
    }
  }

  MainActivityBase() {
    super();
    registerContextListener();
  }

  protected void inject() {
    // Set before injecting, so a throwing injector is not retried.
    if (!injected) {
      injected = true;
      ((MainActivityInjector) g0()).injectActivity((MainActivity) Si.e_2.a(this));
    }
  }

  private boolean injected = false;
}
