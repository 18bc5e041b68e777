/*
 * Source-only annotation with no elements, discarded at compile time.
 */
package com.brimetec.domain.network.model.wildfire.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdEvent {
}
