/*
 * Base class for MotivateDownloadBottomSheetFragment that connects a BaseNavDialog to Hilt. On
 * attach it wraps the host context, builds a FragmentComponentManager on first use and injects the
 * fragment once through MotivateDownloadBottomSheetFragment_GeneratedInjector. getContext returns
 * that same wrapper, the layout inflater is cloned onto a wrapped context, and ViewModels from the
 * default factory go through Hilt's fragment factory.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.oneplusone.modal.ui.BaseNavDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MotivateDownloadBottomSheetFragment extends BaseNavDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  /**
   * Built at most once by componentManager(); volatile so a thread that skips the lock still sees
   * a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MotivateDownloadBottomSheetFragment() {
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked: the outer null test avoids locking once the manager exists, and the inner
    // one stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the context fix flag says otherwise
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    // Once past the check, it always returns the wrapper rather than the raw context from super.
    initializeContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper exists from an earlier attach, it must belong to this same activity; otherwise
    // checkState throws IllegalStateException, because Hilt fragments cannot outlive their
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  private void initializeContext() {
    // The body runs only while contextWrapper is null, so the wrapper and the flag are taken from
    // the context at the first attach and kept afterwards.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a later onAttach call does not inject a second time.
      injected = true;
      MotivateDownloadBottomSheetFragment_GeneratedInjector injector = ((MotivateDownloadBottomSheetFragment_GeneratedInjector) generatedComponent());
      injector.injectMotivateDownloadBottomSheetFragment(UnsafeCasts.<MotivateDownloadBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see a context wrapped by
    // FragmentComponentManager rather than the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
