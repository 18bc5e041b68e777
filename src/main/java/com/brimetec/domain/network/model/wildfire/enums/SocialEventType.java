/*
 * Two social event kinds: Comment carries an empty JSON name, Like carries LIKE.
 */
package com.brimetec.domain.network.model.wildfire.enums;

public enum SocialEventType
{
    Comment(""),
    Like("LIKE");

    public final String jsonName;

    SocialEventType(String jsonName)
    {
        this.jsonName = jsonName;
    }
}
