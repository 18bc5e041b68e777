/*
 * Connects a BaseNavDialog subclass to Hilt. Attaching builds a context wrapper for this instance,
 * then injects it once through a component from a lazily created FragmentComponentManager. The
 * component is cast to RateUsSheetInjector and this object to RateUsBottomSheetFragment, so only
 * that class can be injected. After attach, getContext and the layout inflater hand out the
 * wrapped context.
 */
package com.ixdezo.android_avocado.feature.rate.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import tv.oneplusone.modal.ui.BaseNavDialog;

public abstract class RateUsBottomSheetHiltBase extends BaseNavDialog implements GeneratedComponentManager<Object> {
   private ContextWrapper contextWrapper;
   /**
    * Set only inside initContextWrapper, right after the wrapper, so it is true only when
    * contextWrapper is non-null.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so a thread that reads it as non-null outside the lock also sees a fully built
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads call inject; this flag makes every call after the first a no-op.
    */
   private boolean injected = false;

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * With no host context it returns null, unless the fix flag is set; then the wrapper from the
    * earlier attach keeps being returned.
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

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((RateUsSheetInjector)this.generatedComponent()).injectSheet((RateUsBottomSheetFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   /**
    * super.onAttach runs first so that super.getContext() is set when the wrapper is built.
    */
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
      // A null wrapper means this is the first attach; otherwise the activity behind the wrapper
      // must be the very same instance, or checkState throws.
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
