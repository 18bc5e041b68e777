/*
 * Sets up dependency injection on top of BaseContentFragment. On attach, it wraps the host context
 * and then injects once, through a component manager that is created lazily. The same wrapped
 * context backs getContext and the layout inflater the fragment hands out. Both onAttach overloads
 * run the same wrap-then-inject order, and injectedFlag keeps injection to at most one run per
 * instance.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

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

public abstract class HiltBaseChildProfileFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements c_2 {
   /**
    * Made on first need from the base context and then reused. It is only replaced if it is still
    * null.
    */
   private ContextWrapper contextWrapper;
   private boolean injected;
   /**
    * Marked volatile and paired with componentLock for double-checked creation, so concurrent
    * callers all get the same instance.
    */
   private volatile g_2 componentManager;
   private final Object componentLock = new Object();
   /**
    * Set before the injector call, so a second onAttach on the same instance skips injection.
    */
   private boolean injectedFlag = false;

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Wraps the base context through g_2.b, and records from Mi.a_2.a whether injected should
         // be set for that context.
         this.contextWrapper = g_2.b(super.getContext(), this);
         this.injected = Mi.a_2.a(super.getContext());
      }

   }

   /**
    * Checks once without the lock for speed, then again inside it, so only one thread creates the
    * manager.
    */
   public final g_2 getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Overridable factory, called at most once from getComponentManager under the lock.
    */
   protected g_2 createComponentManager() {
      return new g_2(this);
   }

   protected void injectFragment() {
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         ((ChildProfileChooserFragment_GeneratedInjector)this.g0()).injectChildProfileChooserFragment((ChildProfileChooserFragment)e_2.a(this));
      }

   }

   @Override
   public final Object g0() {
      return this.getComponentManager().g0();
   }

   @Override
   public Context getContext() {
      // Returns null before attach when no base context exists and the injected flag was not set.
      // This avoids building a wrapper around a missing context.
      if (super.getContext() == null && !this.injected) {
         return null;
      }

      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory via Pi.a_2.b, so view models can be created through the injection
      // setup.
      return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Wrapping must happen before injection, so the component sees an attached fragment.
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a context from g_2.c, so inflated views use the wrapped context
      // and not the raw one.
      return inflater.cloneInContext(g_2.c(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // The test fails only when a wrapper exists and g_2.d of it is a different activity from the
      // one now attaching.
      if (wrapper != null && g_2.d(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Passes the result and message to d_2.d before wrapping or injecting again.
      d_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }
}
