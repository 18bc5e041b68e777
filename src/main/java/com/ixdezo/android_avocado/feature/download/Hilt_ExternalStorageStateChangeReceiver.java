/*
 * Base receiver that injects the receiver's fields once, on its first onReceive, through the
 * component reached from the given context.
 */
package com.ixdezo.android_avocado.feature.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_ExternalStorageStateChangeReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object lock = new Object();

  /**
   * Double-checked: the volatile flag skips the lock after the first injection, and the second
   * check inside the lock stops two concurrent calls from both injecting.
   */
  protected void inject(Context context) {
    if (injected) {
      return;
    }
    synchronized (lock) {
      if (!injected) {
        ((ExternalStorageStateChangeReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context)).injectExternalStorageStateChangeReceiver(UnsafeCasts.<ExternalStorageStateChangeReceiver>unsafeCast(this));
        injected = true;
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
