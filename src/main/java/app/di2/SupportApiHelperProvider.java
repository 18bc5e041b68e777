/*
 * Supplies a FeedbackFlowFactory, which ContentDataModule builds from the SupportApiHelper; the
 * helper is the input and the factory the null-checked output.
 */
package app.di2;

import com.ixdezo.android.data.network.support.SupportApiHelper;
import feedback3.FeedbackFlowFactory;

public abstract class SupportApiHelperProvider implements dagger.internal.Factory {
    public static FeedbackFlowFactory provide(ContentDataModule contentDataModule, SupportApiHelper supportApiHelper) {
        return (FeedbackFlowFactory) dagger.internal.Preconditions.checkNotNullFromProvides(contentDataModule.provideFeedbackFlowFactory(supportApiHelper));
    }
}
