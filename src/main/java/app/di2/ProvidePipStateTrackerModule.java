/*
 * Supplies a PipStateTracker from CastPipModule, built over a PipVideoManager.
 */
package app.di2;

import app.pip.PipStateTracker;
import app.pip.PipVideoManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PipStateTracker class.
 */
public abstract class ProvidePipStateTrackerModule implements Factory {

	/**
	 * The module parameter is named callback. providePipController receives the video manager, and
	 * a null result is rejected.
	 */
	public static PipStateTracker providePipStateTracker(
			CastPipModule callback, PipVideoManager pipVideoManager
	) {
        return Preconditions.checkNotNull(callback.providePipController(pipVideoManager));
	}
}
