/*
 * Static helpers that each write one dependency, a PipVideoManager or a StyleProfileController,
 * straight into a VodPlayerActivity field.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod;

import app.pip.PipVideoManager;

import app.profile2.StyleProfileController;

public abstract class VodPlayerActivityFieldInjector {

  public static void injectPipVideoManager(VodPlayerActivity instance, PipVideoManager pipVideoManager) {
    instance.pipVideoManager = pipVideoManager;
  }

  public static void injectStyleProfileController(VodPlayerActivity instance, StyleProfileController styleProfileController) {
    instance.styleProfileController = styleProfileController;
  }
}
