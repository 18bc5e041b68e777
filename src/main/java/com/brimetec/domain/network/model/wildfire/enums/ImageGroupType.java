/*
 * Image group kinds paired with JSON strings; several differ from their wire form, e.g. LastViewed
 * is RECENTLY_WATCHED.
 */
package com.brimetec.domain.network.model.wildfire.enums;

public enum ImageGroupType
{
    Unknown(""),
    Regular("REGULAR"),
    Friends("FRIENDS"),
    Watchlist("WATCH_LIST"),
    LastViewed("RECENTLY_WATCHED"),
    Purchased("MY_PURCHASE_MOVIES");

    public final String jsonName;

    ImageGroupType(String jsonName)
    {
        this.jsonName = jsonName;
    }
}
