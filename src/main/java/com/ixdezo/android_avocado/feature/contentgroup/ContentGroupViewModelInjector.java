/*
 * Field-injection helper that sets the view model's pagingFactory to the given factory.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

import paging.MixedContentPaging;

public abstract class ContentGroupViewModelInjector {
    public static void injectViewModel(ContentGroupViewModel viewModel, MixedContentPaging.Factory pagingFactory) {
        viewModel.pagingFactory = pagingFactory;
    }
}
