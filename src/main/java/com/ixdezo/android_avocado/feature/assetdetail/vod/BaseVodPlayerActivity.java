/*
 * Base activity that wires VodPlayerActivity to its component. The constructor registers a
 * context-available listener that injects the subclass's fields once, through the component of a
 * lazily created ActivityComponentManager. In onCreate, when the application is a
 * ComponentApplication, the manager's ViewModelStateHolder is attached to the default view-model
 * creation extras if it reports itself available, and onDestroy clears it. The default ViewModel
 * factory is wrapped by ViewModelFactories.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseActivity;

import components.ComponentApplication;
import components.ComponentManager;
import components.UnsafeCasts;

import contextaware.OnContextAvailableListener;

import managers.ActivityComponentManager;
import managers.ViewModelStateHolder;

import viewmodelfactory.ViewModelFactories;

public abstract class BaseVodPlayerActivity extends BaseActivity implements ComponentManager {
  // Memoized component manager, created on first access.
  private volatile ActivityComponentManager componentManager;

  // The lock for ensuring double-check safe memoized access to the component manager.
  private final Object componentLock = new Object();

  /**
   * Guards onContextReady so fields are injected at most once per instance.
   */
  private boolean injected = false;

  private ViewModelStateHolder savedStateHelper;

  BaseVodPlayerActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the context becomes
    // available.
    registerContextListener();
  }

  private void registerContextListener() {
    // Inject fields once the Context has been attached.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            onContextReady();
          }
        });
  }

  private void injectIfNeeded() {
    // Outside a ComponentApplication nothing is attached and savedStateHelper stays null.
    if (getApplication() instanceof ComponentApplication) {
      savedStateHelper = getComponentManager().getViewModelStateHolder();
      if (savedStateHelper.isAvailable()) {
        savedStateHelper.attach(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the {@link ActivityComponentManager} for this Activity, creating it on first access.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // stops two threads from each creating a manager.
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
   * Creates the {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded skipped the holder.
    if (savedStateHelper != null) {
      savedStateHelper.clear();
    }
  }

  /** Injects the fields of {@link VodPlayerActivity} once. */
  protected void onContextReady() {
    if (!injected) {
      // The flag is set before injecting; the cast throws if this is not a VodPlayerActivity.
      injected = true;
      ((VodPlayerActivity_GeneratedInjector)generatedComponent())
          .injectVodPlayerActivity(
              (VodPlayerActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
