/*
 * Supported social networks, each paired with its upper-case JSON name; Unknown maps to an empty
 * string.
 */
package com.brimetec.domain.network.model.wildfire.enums;

public enum SocialNetworkType
{
    Unknown(""),
    Facebook("FACEBOOK"),
    Twitter("TWITTER"),
    Vkontakte("VKONTAKTE");

    public final String jsonName;

    SocialNetworkType(String jsonName)
    {
        this.jsonName = jsonName;
    }
}
