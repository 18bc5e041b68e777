/*
 * Single callback that receives the details of a deeplink.
 */
package io.pellavex;

import io.pellavex.model.DeeplinkDetails;

public interface PellavexDeeplinkListener {
    void onDeeplinkReceived(DeeplinkDetails deeplinkDetails);
}
