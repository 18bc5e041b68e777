/*
 * Gives the EPG fragment dependency injection on top of BaseFragment: on attach it wraps the host
 * context, builds a per-fragment component on first use and injects the subclass once through
 * LiveEpgFragment_GeneratedInjector. getContext returns that same wrapper, and the layout inflater
 * is cloned with a wrapper around it, so views and lookups reach this fragment's component. The
 * component manager is the state shared by generatedComponent, inject and the view-model factory,
 * and it is created on the first of these calls.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveEpgFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean getContextFixEnabled;
   /**
    * volatile lets a thread that skips the lock in componentManager see a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Guards inject so that a second attach, or both onAttach overloads running, fills the fields
    * only once.
    */
   private boolean injected;

   public Hilt_LiveEpgFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void ensureContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a context that leads back to this fragment's component, so views
      // inflated here can be injected from it.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking so the component manager is created only once
      if(this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if(this.componentManager == null) {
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
      if(!this.injected) {
         // Set before injecting, so a reentrant call during injection returns without injecting
         // again.
         this.injected = true;
         ((LiveEpgFragment_GeneratedInjector)this.generatedComponent()).injectLiveEpgFragment((LiveEpgFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt view models are built from the component; any other view model goes to the default
      // factory passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no base context and the recorded flag is false; otherwise
      // the wrapper, built on demand.
      if(super.getContext() == null && !this.getContextFixEnabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException when an existing wrapper points to a different activity, as
      // happens when a retained instance is attached again elsewhere.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Runs after super.onAttach, because building the component needs the fragment attached to
      // its host.
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }
}
