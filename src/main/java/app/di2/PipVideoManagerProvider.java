package app.di2;

import android.content.Context;

import app.pip.PipActionRegistry;
import app.pip.PipVideoManager;
import di.DiModule;
import di.Provision;

public abstract class PipVideoManagerProvider implements DiModule {
    /**
     * Needs the PipActionRegistry that PipActionRegistryProvider returns, so that registry must
     * exist first.
     */
    public static PipVideoManager provide(CastPipModule module, Context context, PipActionRegistry actionManager) {
        return Provision.requireProvided(module.providePipVideoManager(context, actionManager));
    }
}
