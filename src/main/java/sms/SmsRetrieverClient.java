/*
 * Abstract client whose constructor binds every instance to one shared static API descriptor named
 * "SmsRetriever.API", built from a SmsRetrieverClientBuilder and a settings object. Those two
 * fields are declared above API so they are already set when the descriptor is created.
 */
package sms;

import executor.RemoteTask;

import android.content.Context;

public abstract class SmsRetrieverClient extends com.google.android.gms.common.api.c_2 {

  private static final com.google.android.gms.common.api.a_2.g_2 CLIENT_SETTINGS =
      new com.google.android.gms.common.api.a_2.g_2();
  private static final com.google.android.gms.common.api.a_2.a_3 CLIENT_CALLBACKS =
      new SmsRetrieverClientBuilder();
  private static final com.google.android.gms.common.api.a_2 API = new com.google.android.gms.common.api.a_2(
      "SmsRetriever.API",
      CLIENT_CALLBACKS,
      CLIENT_SETTINGS
  );


  public SmsRetrieverClient(Context ctx) {
    super(ctx, API, com.google.android.gms.common.api.a_2.d_2.L, com.google.android.gms.common.api.c_2.a_2.c);
  }

  public abstract RemoteTask F();
}
