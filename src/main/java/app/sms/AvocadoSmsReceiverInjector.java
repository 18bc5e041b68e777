/*
 * Injection hook that supplies dependencies to the SMS receiver instance passed in.
 */
package app.sms;

import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver;

public interface AvocadoSmsReceiverInjector {
  void inject(AvocadoSmsReceiver smsReceiver);

}
