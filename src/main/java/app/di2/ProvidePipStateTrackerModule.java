package app.di2;

import app.pip.PipStateTracker;
import app.pip.PipVideoManager;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PipStateTracker class.
 */
public abstract class ProvidePipStateTrackerModule implements DiModule {

	/**
	 * The CastPipModule parameter, named callback, builds the tracker from the PipVideoManager.
	 */
	public static PipStateTracker providePipStateTracker(
			CastPipModule callback, PipVideoManager pipVideoManager
	) {
        return NullChecks.checkNotNull(callback.providePipController(pipVideoManager));
	}
}
