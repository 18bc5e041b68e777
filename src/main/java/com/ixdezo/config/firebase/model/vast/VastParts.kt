package com.ixdezo.config.firebase.model.vast

import androidx.annotation.Keep

/**
 * A single configuration's trigger ("tg_c") has the shape of the global one: start offset, minimum
 * interval, buffer time, bandwidth, type and whether UI is shown.
 */
typealias Trigger = TriggerGlobal

/**
 * The template part of a VAST configuration ("tmpl_c"). Nothing in the app reads its members, so
 * none are declared; Gson skips the object's content.
 */
@Keep
class Pattern

/**
 * The media part of a VAST configuration ("md_c"). Nothing in the app reads its members, so none
 * are declared; Gson skips the object's content.
 */
@Keep
class MdConfig
