/*
 * Connects the splash activity to Dagger Hilt. The constructor registers a context-available
 * listener that performs member injection at most once, through the component returned by
 * generatedComponent. The activity component manager is created lazily under a lock on first use,
 * and both injection and the view model extras setup use it. onCreate stores default view model
 * creation extras in the saved state handle holder when the holder is invalid, and onDestroy
 * clears that holder. The default view model factory is wrapped by Hilt's activity factory.
 */
package com.ixdezo.android_avocado.feature.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseSplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  private final Object componentLock = new Object();

  /**
   * Volatile so that a thread passing the unlocked null check in getActivityComponent sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager generatedComponent;

  /**
   * Guards injectActivity, so members are injected only once even if it is called again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder componentManager;


  BaseSplashActivity() {
    // Registered in the constructor so injection runs as soon as the context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initViewModelExtras() {
    // Extras are set up only when the application implements GeneratedComponentManager. Otherwise componentManager
    // stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = getActivityComponent().getSavedStateHandleHolder();
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getActivityComponent() {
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
  public final Object generatedComponent() {
    return getActivityComponent().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable hook that getActivityComponent calls at most once per activity to build the
   * manager.
   */
  protected ActivityComponentManager createActivityComponent() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) this.generatedComponent()).injectSplashActivity(
          UnsafeCasts.<SplashActivity>unsafeCast(this));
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
    if (componentManager != null) {
      componentManager.clear();
    }
  }
}
