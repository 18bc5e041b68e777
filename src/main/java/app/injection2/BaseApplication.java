/*
 * Application base that builds its dependency graph and injects itself when created. The
 * constructor gives d_2 an f_2 whose get() builds DaggerAppComponent around a context module that
 * wraps this application, and g0() delegates to that d_2. onCreate() calls inject() first.
 * inject() casts the object from g0() to AppInitializer and passes this application to it as App,
 * behind a flag so injection happens once.
 */
package app.injection2;

import Qi.d_2;
import Qi.f_2;

import Si.c_2;
import Si.e_2;

import android.app.Application;

import com.ixdezo.android_avocado.App;

public abstract class BaseApplication extends Application implements c_2 {

    private final d_2 injector;
    private boolean injectionDone;

    public BaseApplication() {
        injectionDone = false;
        injector = new d_2(new f_2() {
            @Override
            public Object get() {
                return DaggerAppComponent
                        .builder()
                        .applicationContextModule(new Ri.a_2(BaseApplication.this))
                        .build();
            }
        });
    }

    public final d_2 getInjector() {
        return injector;
    }

    protected void inject() {
        if (!injectionDone) {
            // The flag is set before initialize runs, so an inject() call made during
            // initialization returns without injecting again.
            injectionDone = true;
            ((AppInitializer) g0()).initialize((App) e_2.a(this));
        }
    }

    @Override
    public final Object g0() {
        return getInjector().g0();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate(), so App's fields are already set when the rest
        // of onCreate runs.
        inject();
        super.onCreate();
    }

}
