/*
 * Attaches MyVideoDownloadsContentFragment to Hilt's fragment component and supplies Hilt's view
 * model factory. On either onAttach overload, ensureComponentContext builds a ContextWrapper once;
 * inject then casts generatedComponent to the fragment's injector and runs it a single time.
 * generatedComponent goes through componentManager, which lazily creates one
 * FragmentComponentManager under a lock and keeps it. getContext and onGetLayoutInflater return
 * wrapped contexts, so later lookups reach the same component.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLoadingFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyVideoDownloadsContentFragment<VM extends BaseViewModel> extends BaseLoadingFragment<VM> implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private boolean contextFixEnabled;
   /**
    * Volatile so that the unlocked null check in componentManager sees a fully published manager
    * written by another thread.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Private monitor taken only inside componentManager.
    */
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   @Override
   public Context getContext() {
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
      // Passes the fragment's default factory to Hilt as the delegate it wraps, so view models of
      // this fragment can be built from the component.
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
      // Refuses a reattach to a different activity, since injected objects would still belong to
      // the first one.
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
      // Double-checked locking: the outer test skips the lock once the manager exists. The inner
      // test stops two threads that both saw null from each creating a manager.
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

   /**
    * Overridable hook; componentManager calls it at most once per instance, since later calls find
    * the field set.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         // The wrapper and contextFixEnabled are fixed by whichever call first finds
         // componentContext null.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   protected void inject() {
      if (!this.injected) {
         // Marking injected first means a repeated or re-entrant onAttach never runs the injector
         // twice.
         this.injected = true;
         ((MyVideoDownloadsContentFragment_GeneratedInjector)this.generatedComponent()).injectMyVideoDownloadsContentFragment((MyVideoDownloadsContentFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
