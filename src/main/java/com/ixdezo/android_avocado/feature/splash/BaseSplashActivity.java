package com.ixdezo.android_avocado.feature.splash;

import Qi.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseSplashActivity extends AppCompatActivity implements Si.c_2 {

  private final Object componentLock = new Object();

  private volatile Qi.a_2 generatedComponent;

  private boolean injected = false;

  private h_2 componentManager;


  /**
   * Registered in the constructor so injection runs once a context is available, which happens
   * before onCreate.
   */
  BaseSplashActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  private void initViewModelExtras() {
    // Extras are set up only when the application implements Si.b_2. Otherwise componentManager
    // stays null and onDestroy skips it.
    if (getApplication() instanceof Si.b_2) {
      componentManager = getActivityComponent().b();
      if (componentManager.b()) {
        componentManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking with the volatile field creates the component at most once, even when
   * called from several threads.
   */
  public final Qi.a_2 getActivityComponent() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = createActivityComponent();
        }
      }
    }
    return generatedComponent;
  }

  @Override
  public final Object g0() {
    return getActivityComponent().g0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.a(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected Qi.a_2 createActivityComponent() {
    return new Qi.a_2(this);
  }

  /**
   * The flag keeps members from being injected twice if the context listener fires again.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SplashActivityInjector) this.g0()).injectSplashActivity(
          (SplashActivity) Si.e_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelExtras();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check in initViewModelExtras did not pass.
    if (componentManager != null) {
      componentManager.a();
    }
  }
}
