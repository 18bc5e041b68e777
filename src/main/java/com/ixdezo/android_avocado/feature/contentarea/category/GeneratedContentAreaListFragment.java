/*
 * Abstract fragment base that runs the content area list's injection from the fragment lifecycle.
 * Either onAttach overload first wraps the host context once into componentContext and then calls
 * inject. inject casts the object from g0() to ContentAreaListFragment_GeneratedInjector and hands
 * it this fragment. getContext returns that wrapped componentContext. The layout inflater and the
 * default ViewModel factory are passed through the Qi and Pi helpers with this fragment.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

public abstract class GeneratedContentAreaListFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements Si.c_2 {

   private ContextWrapper componentContext;
   private boolean disableGetContext;
   /**
    * volatile so the unsynchronized first read in getComponentManager sees a fully assigned
    * reference.
    */
   private volatile Qi.g_2 componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject: both onAttach overloads call it, and only the first call performs injection.
    */
   private boolean injected = false;


   private void initializeComponentContext() {
      // Runs once: after the first call componentContext is non-null, so disableGetContext keeps
      // its first value.
      if(this.componentContext == null) {
         this.componentContext = Qi.g_2.b(super.getContext(), this);
         this.disableGetContext = Mi.a_2.a(super.getContext());
      }

   }

   // Lazily creates the component manager with double-checked locking.
   public final Qi.g_2 getComponentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected Qi.g_2 createComponentManager() {
      return new Qi.g_2(this);
   }

   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((ContentAreaListFragment_GeneratedInjector)this.g0()).injectContentAreaListFragment((ContentAreaListFragment)Si.e_2.a(this));
      }

   }

   @Override
   public final Object g0() {
      return this.getComponentManager().g0();
   }

   @Override
   public Context getContext() {
      // With no base context this returns null, unless disableGetContext was set by an earlier
      // initialization.
      if(super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(Qi.g_2.c(result, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // The condition holds on first attach, while componentContext is still null, or when
      // Qi.g_2.d returns this same activity.
      Si.d_2.d(wrapper == null || Qi.g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
