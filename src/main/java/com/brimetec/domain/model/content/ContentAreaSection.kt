/*
 * Lists the named sections a content area can belong to, from profile screens through genre areas,
 * ending with UNDEFINED.
 */
package com.brimetec.domain.model.content

enum class ContentAreaSection {
    PROFILE,
    PROFILE_ANONYMOUS,
    CREATE_PROFILE,
    CHOOSE_PROFILE,
    HOME,
    SETTINGS,
    SEARCH,
    APPS,
    LIVE,
    MOVIES,
    SERIES,
    MY_AREA,
    PROGRAMMES,
    CARTOONS,
    SPORT,
    PREMIERES,
    ADULT,
    EDUCATION,
    UNDEFINED
}
