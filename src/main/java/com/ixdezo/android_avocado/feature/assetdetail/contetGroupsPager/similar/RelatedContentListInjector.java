/*
 * Declares one method that takes a RelatedContentListFragment to inject.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar;

public interface RelatedContentListInjector {
    void injectRelatedContentListFragment(RelatedContentListFragment relatedContentListFragment);
}
