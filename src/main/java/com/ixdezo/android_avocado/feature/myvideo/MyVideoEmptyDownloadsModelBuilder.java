/*
 * Chainable setters for message, kids flag and text on the empty downloads model.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public interface MyVideoEmptyDownloadsModelBuilder {
  MyVideoEmptyDownloadsModelBuilder message(CharSequence message);

  MyVideoEmptyDownloadsModelBuilder setKids(boolean kids);

  MyVideoEmptyDownloadsModelBuilder text(String text);
}
