/*
 * Adds Hilt injection to a BaseContentFragment; VM only passes through to the superclass. On
 * attach it wraps the host context for this fragment. It then injects once by casting the
 * component of a lazily built FragmentComponentManager to SearchFragment_GeneratedInjector and
 * itself to SearchFragment, so only a SearchFragment can be injected. Afterwards getContext and
 * the layout inflater hand out wrapped contexts, and view models come from Hilt's fragment
 * factory.
 */
package com.ixdezo.android_avocado.feature.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchFragmentHiltBase<VM extends BaseViewModel> extends BaseContentFragment<VM> implements GeneratedComponentManager<Object> {
   /**
    * Created on the first initContextWrapper call and never replaced, so a later attach keeps the
    * first wrapper.
    */
   private ContextWrapper contextWrapper;
   private boolean disableGetContextFix;
   /**
    * Read outside the lock in getComponentManager; volatile makes a non-null read see the complete
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject, which both onAttach overloads call; only the first call injects.
    */
   private boolean injected = false;

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public final FragmentComponentManager getComponentManager() {
      // Created lazily once, guarded by double-checked locking
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Overridable hook; getComponentManager calls it at most once per instance, under the lock.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SearchFragment_GeneratedInjector)this.generatedComponent()).injectSearchFragment((SearchFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   /**
    * Returns null once the host context is gone, unless the fix flag is true. That flag is set
    * only after a wrapper exists, so the old wrapper is returned instead.
    */
   public Context getContext() {
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }

      this.initContextWrapper();
      return this.contextWrapper;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // This is a reference comparison: reattaching a retained instance to a new activity fails
      // checkState.
      if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }
}
