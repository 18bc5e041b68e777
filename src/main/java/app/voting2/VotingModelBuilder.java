/*
 * Chainable setters for a voting banner model; VotingBannerModel implements them and returns
 * itself.
 */
package app.voting2;

import com.ixdezo.android.voting.model.CurrentVoting;

import java.lang.ref.WeakReference;

public interface VotingModelBuilder {
    VotingModelBuilder currentVoting(CurrentVoting currentVoting);

    VotingModelBuilder setResourcesProvider(WeakReference resourcesProvider);

    VotingModelBuilder setUuid(long id);
}
