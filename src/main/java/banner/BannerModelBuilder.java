/*
 * Fluent builder contract in which each setter returns the builder so calls can chain.
 */
package banner;

import java.lang.ref.WeakReference;

public interface BannerModelBuilder {
    BannerModelBuilder setId(long id);

    BannerModelBuilder setReference(WeakReference reference);
}
