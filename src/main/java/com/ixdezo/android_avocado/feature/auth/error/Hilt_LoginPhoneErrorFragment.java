package com.ixdezo.android_avocado.feature.auth.error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLifecycleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LoginPhoneErrorFragment that lazily creates a component manager and injects the
 * fragment's members once, on the first attach callback.
 */
public abstract class Hilt_LoginPhoneErrorFragment extends BaseLifecycleFragment implements GeneratedComponentManagerHolder {
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   private ContextWrapper componentContext;
   private boolean contextFixApplied;
   private boolean injected;

   public Hilt_LoginPhoneErrorFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The wrapper is built only once. The fix flag is read from the same superclass context at that
    * moment and reused afterwards.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned so views inflated for this fragment see the component-wrapped
      // context, not the plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking. The volatile read skips the lock once the manager is set, and the
      // second check stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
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
      // The flag is set before injecting, so a repeated attach callback does nothing. Injection
      // happens at most once per instance.
      if (!this.injected) {
         this.injected = true;
         ((LoginPhoneErrorFragment_GeneratedInjector)this.generatedComponent()).injectLoginPhoneErrorFragment((LoginPhoneErrorFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // While the superclass yields null and the fix flag is unset, this returns null without
      // building the wrapper.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Reattaching is allowed only with the same activity the existing wrapper was built from. A
      // different activity fails this check.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Both attach overrides make the same two calls, so injection happens whichever callback
      // runs.
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
