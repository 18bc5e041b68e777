/*
 * Static factory: getClient returns a new SmsRetrieverApi on every call.
 */
package sms;

import smsclient.SmsRetrieverApi;

import android.content.Context;

public abstract class SmsRetriever {

  public static SmsRetrieverClient getClient(Context context) {
    return new SmsRetrieverApi(context);
  }
}
