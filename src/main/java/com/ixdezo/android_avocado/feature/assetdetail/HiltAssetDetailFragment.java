/*
 * Base fragment that sets up a component manager and injects its members when it is attached. Both
 * attach paths first store a ContextWrapper built from the host context, then run injection behind
 * a flag, so injection happens at most once. The manager is created lazily with double-checked
 * locking. getContext, the layout inflater and the view model factory all go through that wrapper
 * or manager.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import Qi.g_2;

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

public abstract class HiltAssetDetailFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements c_2 {
    private ContextWrapper contextWrapper;
  
    /**
     * volatile lets the unlocked first check in getComponentManager see a fully built manager that
     * another thread published.
     */
    private volatile g_2 componentManager;
  
    private final Object componentLock = new Object();
  
    /**
     * Set in initContext from the host context; when true, getContext returns the wrapper even
     * after the host context is gone.
     */
    private boolean disableContext;
  
    /**
     * The flag is set before the injection call, so a second attach, or a retry after an injection
     * that threw, never injects again.
     */
    private boolean injected = false;
      
    private void initContext() {
      // The wrapper is built only once; later attaches reuse it, and the Activity attach check
      // relies on that.
      if (contextWrapper == null) {
        contextWrapper = g_2.b(super.getContext(), /* fragment */ HiltAssetDetailFragment.this);
        disableContext = Mi.a_2.a(super.getContext());
      }
    }
  
    /**
     * Returns the component manager, creating it on first use.
     */
    public final g_2 getComponentManager() {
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
     * Creates the component manager.
     */
    protected g_2 createComponentManager() {
      return new g_2(this);
    }
  
    /**
     * Injects the Fragment the first time it is attached.
     */
    protected void injectFragment() {
      if (!injected) {
        injected = true;
        ((AssetDetailFragment_GeneratedInjector) g0()).injectAssetDetailFragment((AssetDetailFragment) e_2.a(/* fragment */ HiltAssetDetailFragment.this));
      }
    }
  
    @Override public final Object g0() {
      return getComponentManager().g0();
    }
  
    @Override
    public Context getContext() {
      // With no host context, which happens before attach or after detach, null is returned unless
      // disableContext is set.
      if (super.getContext() == null && !disableContext) {
        return null;
      }
      initContext();
      return contextWrapper;
    }
  
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
  
    @Override
    public void onAttach(Context context) {
      super.onAttach(context);
      initContext();
      injectFragment();
    }
  
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Make sure the cloned inflater uses the component manager's context.
      return localInflater.cloneInContext(g_2.c(localInflater, this));
    }
  
    @Deprecated
    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The condition holds on the first attach, when no wrapper exists yet, or when g_2.d on the
      // wrapper gives this same activity; a different activity fails it with the message shown.
      d_2.d(contextWrapper == null
              || g_2.d(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
      initContext();
      injectFragment();
    }
  }
