/*
 * Empty builder interface for the content group model, marked with EpoxyBuildScope.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CompilationsContentGroupModelBuilder {
}
