/*
 * Declares five chainable setters; ProgramFullscreenModel implements each and returns itself with
 * a narrowed type, mapping date to setStartTime and position to setScrollPosition.
 */
package app.epg.model;

import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgPreviewController;

import app.resources2.ResourceProvider;

public interface ProgramFullscreenModelBuilder {
   ProgramFullscreenModelBuilder controller2(EpgPreviewController controller);

   ProgramFullscreenModelBuilder title(CharSequence title);

   ProgramFullscreenModelBuilder date(long date);

   ProgramFullscreenModelBuilder position(int position);

   ProgramFullscreenModelBuilder resourcesProvider(ResourceProvider resourcesProvider);
}
