/*
 * Sets the receiver's listener field directly to the given SMS retriever listener, and stores null
 * unchanged if null is passed.
 */
package com.ixdezo.android_avocado.feature.sms;

public abstract class SmsReceiverInjector {

  public static void injectSmsListener(AvocadoSmsReceiver avocadoSmsReceiver,
      AvocadoSmsReceiver.SmsRetrieverListener smsRetrieverListener) {
    avocadoSmsReceiver.listener = smsRetrieverListener;
  }
}
