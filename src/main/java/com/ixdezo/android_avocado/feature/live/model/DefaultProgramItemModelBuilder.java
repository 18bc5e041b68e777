/*
 * Builder contract with four chained setters, each returning the builder; DefaultProgramItemModel_
 * implements them all.
 */
package com.ixdezo.android_avocado.feature.live.model;

import com.airbnb.epoxy.EpoxyBuildScope;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface DefaultProgramItemModelBuilder {

    DefaultProgramItemModelBuilder id(CharSequence title);

    DefaultProgramItemModelBuilder onClickLiveData(WeakReference tracker);

    DefaultProgramItemModelBuilder program(ProgramPreview program);

    DefaultProgramItemModelBuilder progress(int position);
}
