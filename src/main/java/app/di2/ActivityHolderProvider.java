package app.di2;

import app.avocado.ActivityHolder;

public abstract class ActivityHolderProvider implements Ti.d_2 {
    /**
     * Nothing is cached here; every call invokes provideActivityHolder again.
     */
    public static ActivityHolder provide(AppModule appModule) {
        return (ActivityHolder) Ti.c_2.c(appModule.provideActivityHolder());
    }
}
