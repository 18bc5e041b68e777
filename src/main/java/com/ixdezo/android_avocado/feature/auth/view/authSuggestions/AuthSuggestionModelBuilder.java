/*
 * Empty interface marking the suggestion model's chainable setters for Epoxy's build scope.
 */
package com.ixdezo.android_avocado.feature.auth.view.authSuggestions;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AuthSuggestionModelBuilder {
}
