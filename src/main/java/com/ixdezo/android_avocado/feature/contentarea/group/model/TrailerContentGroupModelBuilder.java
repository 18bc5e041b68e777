/*
 * Empty build-scope marker interface for TrailerContentGroupModel_ chained Epoxy setters.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface TrailerContentGroupModelBuilder {
}
