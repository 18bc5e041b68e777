/*
 * Declares three chainable setters (title, click-listener reference, program) that
 * ProgramKidsFullscreenModel implements, narrowing each return type to itself.
 */
package app.epg.model;

import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

public interface ProgramPreviewModelBuilder {
   ProgramPreviewModelBuilder title(CharSequence title);

   ProgramPreviewModelBuilder clickListener(WeakReference clickListener);

   ProgramPreviewModelBuilder program(ProgramPreview program);
}
