/*
 * Holds a content group response whose Vod list Jackson reads from the JSON "assets" field; the
 * inherited getVodList and getVodListResponse return the same list.
 */
package com.lordeLio.dto.content;

import com.ixdezo.android.wildfire.network.model.assets.Vod;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TVContentGroupResponseOld extends TVContentGroupResponse {
   /**
    * Starts as an empty list, so a response without "assets" gives an empty list rather than null.
    */
   @JsonProperty("assets")
   private final List<Vod> vodListResponse = CollectionsKt.emptyList();

   @Override
   public List<Vod> getVodList() {
      return this.vodListResponse;
   }

   public final List<Vod> getVodListResponse() {
      return this.vodListResponse;
   }
}
