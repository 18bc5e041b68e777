/*
 * Two ways an ad banner is shown: as a footer or as a single view.
 */
package com.ixdezo.android_avocado.feature.advertising.banner.model;

public enum AdBannerViewType {
  FOOTER, SINGLE_VIEW
}
