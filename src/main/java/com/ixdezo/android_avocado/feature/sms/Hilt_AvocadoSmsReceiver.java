/*
 * Base receiver that fills its own fields on the first broadcast it gets, by asking the
 * application component for the receiver entry point and passing itself in.
 */
package com.ixdezo.android_avocado.feature.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_AvocadoSmsReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object componentLock = new Object();

  protected void inject(Context context) {
    // Double-checked lock: the volatile flag lets later broadcasts skip the lock, and the second
    // check inside it stops two racing calls from both injecting.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((AvocadoSmsReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAvocadoSmsReceiver(UnsafeCasts.<AvocadoSmsReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
