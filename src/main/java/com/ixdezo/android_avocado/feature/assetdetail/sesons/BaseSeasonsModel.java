/*
 * Empty abstract base type with no members; subclasses gain only the shared type.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

public abstract class BaseSeasonsModel {
}
