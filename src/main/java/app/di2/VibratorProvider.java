/*
 * Gets the Android Vibrator from AppModule2 using the given Context; a null Vibrator from the
 * module throws NullPointerException.
 */
package app.di2;

import android.content.Context;
import android.os.Vibrator;

public abstract class VibratorProvider implements dagger.internal.Factory {
    public static Vibrator provide(AppModule2 appModule2, Context context) {
        return (Vibrator) dagger.internal.Preconditions.checkNotNullFromProvides(appModule2.provideVibrator(context));
    }
}
