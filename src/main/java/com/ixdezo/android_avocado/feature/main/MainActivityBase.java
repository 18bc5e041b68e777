/*
 * Base activity that connects MainActivity to Hilt: the constructor registers a context-available
 * listener that runs one-time field injection from the activity component, and a lazily built
 * ActivityComponentManager supplies that component. onCreate fetches the SavedStateHandleHolder
 * when the application implements GeneratedComponentManager and seeds it with default creation
 * extras if it is invalid; onDestroy clears it. The default view-model factory comes from
 * DefaultViewModelFactories given this activity and the superclass factory.
 */
package com.ixdezo.android_avocado.feature.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.ixdezo.android_avocado.base.BaseActivity;

public abstract class MainActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with componentLock gives double-checked lazy creation; the only write
   * happens while the lock is held.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder lifecycleHelper;

  /**
   * Returns the generated component for the activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager of the activity, creating it once.
   */
  public final ActivityComponentManager componentManager() {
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
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void registerContextListener() {
    // Context-available listeners are dispatched from ComponentActivity.onCreate before
    // super.onCreate returns, so fields are injected before any subclass onCreate code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initializeLifecycleHelper() {
    // The helper is created only for applications implementing GeneratedComponentManager; otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = this.componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default view-model creation extras; a valid one keeps
      // what it already has.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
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
    // Stays null when the application is not a GeneratedComponentManager, because
    // initializeLifecycleHelper then never assigns it.
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }

  MainActivityBase() {
    super();
    // Registered in the constructor so the listener already exists when onCreate dispatches the
    // context.
    registerContextListener();
  }

  protected void inject() {
    // Keeps injection to one run per instance, even if inject is reached again.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  private boolean injected = false;
}
