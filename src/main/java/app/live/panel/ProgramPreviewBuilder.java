/*
 * Chained setters that ProgramPanelItemModel implements, each returning the builder.
 */
package app.live.panel;

import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

/**
 * Builder interface for {@link ProgramPanelItemModel}.
 */
public interface ProgramPreviewBuilder {

    /**
     * ProgramPanelItemModel keeps this reference through setLiveDataRef.
     */
    ProgramPreviewBuilder setOnClickListener2(WeakReference onClickListener);

    ProgramPreviewBuilder setProgram(ProgramPreview program);

    ProgramPreviewBuilder setDescription(CharSequence description);

    /**
     * ProgramPanelItemModel passes this to setProgress3.
     */
    ProgramPreviewBuilder setProgress4(int progress);

}
