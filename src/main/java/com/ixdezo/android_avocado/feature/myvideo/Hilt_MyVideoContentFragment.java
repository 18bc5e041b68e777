/*
 * Wires MyVideoContentFragment into Hilt's fragment component when it attaches. Both onAttach
 * overloads build a component ContextWrapper once through ensureComponentContext and then call
 * inject. The injected flag lets the injector run only once. getContext and onGetLayoutInflater
 * hand out wrapped contexts rather than the raw host. The component is reached by casting this to
 * GeneratedComponentManagerHolder, so the class hierarchy must implement that interface or inject
 * fails with a cast error.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyVideoContentFragment extends ContentGroupFragment {
   private ContextWrapper componentContext;
   private boolean contextFixEnabled;
   private boolean injected = false;

   @Override
   public Context getContext() {
      // With no host context and contextFixEnabled false, returns null as a plain fragment would;
      // otherwise it builds the wrapper if needed and returns it.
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
      // Clones the inflater around a component wrapper, so views inflated for this fragment get a
      // context tied to the component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
      // A wrapper already built for a different activity means this instance was reattached to a
      // new host; checkState then throws instead of keeping objects bound to the old one.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   private void ensureComponentContext() {
      // Runs only while componentContext is null, so the first host context fixes the wrapper and
      // the flag for the life of the instance.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   protected void inject() {
      // The flag is set before injecting, so a second onAttach call skips the injector.
      if (!this.injected) {
         this.injected = true;
         ((MyVideoContentFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyVideoContentFragment((MyVideoContentFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
