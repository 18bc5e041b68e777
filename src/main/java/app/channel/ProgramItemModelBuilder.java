/*
 * Fluent builder contract for program card models. Each setter returns the builder so calls chain,
 * and DefaultProgramItemModel narrows the return type to itself.
 */
package app.channel;

import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

public interface ProgramItemModelBuilder {
    ProgramItemModelBuilder setId(CharSequence charSequence);

    ProgramItemModelBuilder setOnClickLiveData(WeakReference weakReference);

    ProgramItemModelBuilder setProgram(ProgramPreview programPreview);

    ProgramItemModelBuilder progress(int i);
}
