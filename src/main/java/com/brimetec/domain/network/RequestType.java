/*
 * Empty annotation with SOURCE retention, so the compiler discards it.
 */
package com.brimetec.domain.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RequestType {
}
