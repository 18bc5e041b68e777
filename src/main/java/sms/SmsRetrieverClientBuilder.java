/*
 * Builder handed to SmsRetrieverClient's API descriptor. Its d override ignores apiOptions and
 * returns a new SmsRetrieverClientImpl built from the context, looper, client settings and both
 * connection listeners, passed in that order.
 */
package sms;

import smsclient.SmsRetrieverClientImpl;

import android.content.Context;
import android.os.Looper;

import client.ClientSettings;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

final class SmsRetrieverClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

  @Override
  public final com.google.android.gms.common.api.a_2.f_2 d(Context context,
      Looper looper,
      ClientSettings clientSettings,
      Object apiOptions,
      ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener connectionFailedListener
  ) {
    return new SmsRetrieverClientImpl(
        context,
        looper,
        clientSettings,
        connectionCallbacks,
        connectionFailedListener
    );
  }
}
