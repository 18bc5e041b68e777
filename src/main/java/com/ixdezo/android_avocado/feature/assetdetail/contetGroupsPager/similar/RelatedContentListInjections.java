/*
 * Static helper that stores the given UserSessionState in the fragment's userSessionState field as
 * is, with no null check.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar;

import session.UserSessionState;

public abstract class RelatedContentListInjections {
    public static void injectPresenter(RelatedContentListFragment relatedContentListFragment, UserSessionState userSessionState) {
        relatedContentListFragment.userSessionState = userSessionState;
    }
}
