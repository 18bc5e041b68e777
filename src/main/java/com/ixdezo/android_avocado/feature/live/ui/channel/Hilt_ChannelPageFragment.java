/*
 * Connects the channel page fragment to Hilt's fragment component. On attach, the class builds a
 * context wrapper once and injects the fragment once through the generated injector interface. The
 * component manager behind that injector is created lazily under a private lock. getContext and
 * the layout inflater hand out the wrapper instead of the raw host context. The default ViewModel
 * factory is wrapped by Hilt's factory. Concrete subclasses must be ChannelPageFragment, because
 * inject casts this to that type.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel;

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

public abstract class Hilt_ChannelPageFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {
   /**
    * initContext creates this from the host context and then reuses it. getContext returns it in
    * place of the host context.
    */
   private ContextWrapper componentContext;

   /**
    * This holds the FragmentGetContextFix flag. When it is true, getContext() keeps returning the wrapper
    * even after super.getContext() has gone null.
    */
   private boolean contextInitialized;

   /**
    * Being volatile, together with the double check under componentLock, lets other threads see a
    * fully built manager, and at most one manager is ever created.
    */
   private volatile FragmentComponentManager componentManager;

   private final Object componentLock = new Object();

   /**
    * A single attach can reach both onAttach overloads, so this flag makes the second inject call
    * a no-op. Nothing here resets it.
    */
   private boolean injected = false;

   private void initContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is set only here, right after componentContext. So whenever the flag is true,
         // the wrapper already exists and getContext cannot return a null wrapper through it.
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null)
               this.componentManager = this.createComponentManager();
         }
      }
      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!injected) {
         injected = true;
         ((ChannelPageFragment_GeneratedInjector) generatedComponent()).injectChannelPageFragment((ChannelPageFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: after detach, super.getContext() is null. With the flag false this returns null.
      // With the flag true it returns the wrapper built at the earlier attach.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // A retained fragment re-attached to a new activity would still hold a wrapper for the old
      // one, so this check fails instead of reusing it.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }
}
