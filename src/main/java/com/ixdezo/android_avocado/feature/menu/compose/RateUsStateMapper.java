/*
 * Translates in both directions between the rate-us screen and the app.rate layer. mapRateUiState
 * turns a RateUsAction from the UI into a RateIntent, and mapRateState turns a FeedbackState into
 * the RateUsStep to display. Each branch tests for one subtype with instanceof and carries its
 * payload across, such as the rating or the comment. A subtype that is not listed, or a null,
 * falls through to NoWhenBranchMatchedException.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

import app.rate.FeedbackState;
import app.rate.RateIntent;

import com.ixdezo.android_avocado.feature.rate.ui.RateUsAction;
import com.ixdezo.android_avocado.feature.rate.ui.RateUsStep;

import kotlin.NoWhenBranchMatchedException;

public abstract class RateUsStateMapper {

    public static final RateIntent mapRateUiState(RateUsAction action) {
        return toRateDomain(action);
    }

    public static final RateUsStep mapRateState(FeedbackState state) {
        return toRateUi(state);
    }

    private static final RateIntent toRateDomain(RateUsAction action) {
        if (action instanceof RateUsAction.RateInGoogle) {
            return RateIntent.RateInGoogle.INSTANCE;
        } else if (action instanceof RateUsAction.Rate) {
            // The chosen rating passes through unchanged.
            return new RateIntent.Rate(((RateUsAction.Rate) action).getRate());
        } else if (action instanceof RateUsAction.Submit) {
            return new RateIntent.SubmitFeedback(((RateUsAction.Submit) action).getComment());
        } else if (action instanceof RateUsAction.RemindLater) {
            return RateIntent.Close.INSTANCE;
        } else if (action instanceof RateUsAction.Close) {
            return RateIntent.Close.INSTANCE;
        } else {
            // Reached by any action subtype not tested above, and by null, because instanceof is
            // false for null.
            throw new NoWhenBranchMatchedException();
        }
    }

    private static final RateUsStep toRateUi(FeedbackState state) {
        if (state instanceof FeedbackState.Rate) {
            return RateUsStep.Stars.INSTANCE;
        } else if (state instanceof FeedbackState.FeedbackForm) {
            // FeedbackForm is the only state that carries data: its rating goes into the UI step.
            return new RateUsStep.FeedbackForm(((FeedbackState.FeedbackForm) state).getRate());
        } else if (state instanceof FeedbackState.SuccessHighRate) {
            return RateUsStep.SuccessHighRate.INSTANCE;
        } else if (state instanceof FeedbackState.SuccessLowRate) {
            return RateUsStep.SuccessLowRate.INSTANCE;
        } else {
            // Reached by any state subtype not listed above, and by a null state.
            throw new NoWhenBranchMatchedException();
        }
    }
}
