/*
 * Chained setters that ProgramPanelModel implements, each returning the builder.
 */
package app.live.panel;

import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgPanelPreviewController;

/**
 * Builder interface for {@link ProgramPanelModel}.
 */
public interface ProgramPanelEpgBuilder {

  /**
   * ProgramPanelModel stores the date as its selected id.
   */
  ProgramPanelEpgBuilder setDate(long date);

  /**
   * Stored by ProgramPanelModel as its center position.
   */
  ProgramPanelEpgBuilder setProgress(int progress);

  ProgramPanelEpgBuilder setController3(EpgPanelPreviewController controller);

  ProgramPanelEpgBuilder setDescription(CharSequence description);

}
