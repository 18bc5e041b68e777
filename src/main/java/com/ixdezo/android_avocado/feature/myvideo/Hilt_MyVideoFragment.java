/*
 * Connects MyVideoFragment to Hilt's fragment component and routes its view models through Hilt's
 * factory. Attaching builds one ContextWrapper through ensureComponentContext, then inject obtains
 * the component from componentManager and runs MyVideoFragment's injector once. componentManager
 * creates its FragmentComponentManager lazily under componentManagerLock and returns the same
 * instance afterwards. getContext and onGetLayoutInflater give out wrapped contexts, so views and
 * lookups resolve against that component.
 */
package com.ixdezo.android_avocado.feature.myvideo;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyVideoFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private boolean contextFixEnabled;
   /**
    * Volatile so the lock-free read in componentManager observes a manager fully built by another
    * thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   @Override
   public Context getContext() {
      // Null only when the host context is null and contextFixEnabled is false; otherwise the
      // wrapper is created on demand.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle arguments) {
      LayoutInflater inflater = super.onGetLayoutInflater(arguments);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The platform default factory becomes the delegate that Hilt's fragment factory wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // A prior wrapper whose activity differs from the new one makes checkState throw; a first
      // attach or the same activity passes.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking lets only one thread create the manager while avoiding the lock
      // after the first call.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock){
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   private void ensureComponentContext() {
      // Once set, the wrapper is never rebuilt, even if a later host context differs.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   protected void inject() {
      if (!this.injected) {
         // Setting the flag before the call keeps the injector to a single run per instance.
         this.injected = true;
         ((MyVideoFragment_GeneratedInjector)this.generatedComponent()).injectMyVideoFragment((MyVideoFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
