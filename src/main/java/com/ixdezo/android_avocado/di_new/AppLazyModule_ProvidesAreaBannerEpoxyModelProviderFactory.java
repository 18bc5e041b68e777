/*
 * Supplies a ContentAreaPreviewMapper to the Dagger graph from
 * AppLazyModule.provideAreaBannerEpoxyModelProvider. That module method takes no arguments, so the
 * factory holds only the module and has no Providers to read; get() simply delegates to the static
 * method.
 */
package com.ixdezo.android_avocado.di_new;

import app.home.contentarea.ContentAreaPreviewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppLazyModule_ProvidesAreaBannerEpoxyModelProviderFactory implements Factory<ContentAreaPreviewMapper> {
    private AppLazyModule module;

    public AppLazyModule_ProvidesAreaBannerEpoxyModelProviderFactory(AppLazyModule module) {
        this.module = module;
    }

    public static AppLazyModule_ProvidesAreaBannerEpoxyModelProviderFactory create(
            AppLazyModule module) {
        return new AppLazyModule_ProvidesAreaBannerEpoxyModelProviderFactory(module);
    }

    public static ContentAreaPreviewMapper provideAreaBannerEpoxyModelProvider(
            AppLazyModule module) {
        // A null return from the module is turned into a NullPointerException here, so callers of
        // get() never see null.
        return Preconditions.checkNotNullFromProvides(module.provideAreaBannerEpoxyModelProvider());
    }

    @Override
    public ContentAreaPreviewMapper get() {
        return provideAreaBannerEpoxyModelProvider(module);
    }
}
