/*
 * Fluent setters that each return a builder for chaining; InfoBannerModel2 narrows every return
 * type to itself.
 */
package app.banner4;

import java.lang.ref.WeakReference;

import infobanner.InfoBannerUiConfig;

public interface ModelBuilder {
    ModelBuilder withClickListener(InfoBannerUiConfig config);
    ModelBuilder withWeakReference(WeakReference weakRef);
    ModelBuilder withId(long id);
}
