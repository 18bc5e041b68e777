/*
 * Chainable setters for the voting banner list model; each returns a builder so calls can be
 * chained, and VotingBannerModel_ implements them.
 */
package com.ixdezo.android_avocado.feature.voting.banner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android.voting.model.CurrentVoting;

import java.lang.ref.WeakReference;

/**
 * Builder methods implemented by the generated {@link VotingBannerModel_}.
 */
@EpoxyBuildScope
public interface VotingBannerModelBuilder {

  VotingBannerModelBuilder setCurrentVoting(CurrentVoting currentVoting);

  /**
   * Takes a raw WeakReference, so the model does not keep the click LiveData reachable on its own.
   */
  VotingBannerModelBuilder setOnClickLiveData(WeakReference liveDataRef);

  VotingBannerModelBuilder setModelId(long id);
}
