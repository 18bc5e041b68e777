/*
 * Broadcast receiver base that injects dependencies on the first onReceive, using double-checked
 * locking so that concurrent first calls run injection only once.
 */
package app.sms;

import Si.e_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver;

public abstract class BaseSmsReceiver extends BroadcastReceiver {
  private final Object lock = new Object();
  /**
   * Volatile, so the unlocked read sees a true value written under the lock by another thread.
   */
  private volatile boolean injected = false;

  protected void injectOnce(Context context) {
    if (!injected) {
      synchronized (lock) {
        // Checked again under the lock, so a thread that waited here skips injection that another
        // thread already finished.
        if (!injected) {
          ((AvocadoSmsReceiverInjector) Qi.e_2.a(context)).inject((AvocadoSmsReceiver) e_2.a(this));
          // Set only after inject returns, so if injection throws the flag stays false and the
          // next call tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    injectOnce(context);
  }
}
