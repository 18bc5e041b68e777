/*
 * Static setters that write dependencies directly into AbstractContentFragment's fields, one field
 * per method, so those fields must be visible within this package. Each method only assigns and
 * checks nothing, so a null argument is stored as null. They must run before the fragment reads
 * those fields.
 */
package com.ixdezo.android_avocado.base;

import android.os.Vibrator;

import app.banner.handlers.CatfishBannerService;
import app.config.remote.AppRemoteConfig;
import app.content2.ContentRepository;
import app.profile2.StyleProfileController;

import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadViewModelFactory;

public abstract class AbstractContentFragmentInjector {
    public static void injectVibrator(AbstractContentFragment instance, Vibrator vibrator) {
        instance.vibrator = vibrator;
    }

    /**
     * The method names do not describe their targets. This one sets catfishBannerService,
     * injectRouter sets contentRepository, injectHomeDialog sets the download view model factory
     * and injectAdapter sets the style profile controller.
     */
    public static void injectSoundPlayer(AbstractContentFragment instance, CatfishBannerService catfishBannerService) {
        instance.catfishBannerService = catfishBannerService;
    }

    public static void injectRouter(AbstractContentFragment instance, ContentRepository contentRepository) {
        instance.contentRepository = contentRepository;
    }

    public static void injectHomeDialog(AbstractContentFragment instance, MotivateDownloadViewModelFactory motivateDownloadViewModelFactory) {
        instance.motivateDownloadViewModelFactory = motivateDownloadViewModelFactory;
    }

    public static void injectAdapter(AbstractContentFragment instance, StyleProfileController styleProfileController) {
        instance.styleProfileController = styleProfileController;
    }

    public static void injectFeatureFlags(AbstractContentFragment instance, AppRemoteConfig appRemoteConfig) {
        instance.appRemoteConfig = appRemoteConfig;
    }
}
