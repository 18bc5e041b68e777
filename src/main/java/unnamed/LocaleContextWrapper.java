/*
 * Builds a context whose resources resolve in the language reported by VelvetecSDK. It sets that
 * locale on the configuration and creates a configuration context from it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.velvetec.ecomsdk.VelvetecSDK;

import java.util.Locale;

public abstract class LocaleContextWrapper extends ContextWrapper {

    public static ContextWrapper wrapContext(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        Locale locale = new Locale(VelvetecSDK.getLanguage());

        // On API 24 and later the locale list is replaced by a one-entry list, so no other locales
        // from the device remain in it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        }

        configuration.setLocale(locale);

        // Resources looked up through the returned wrapper use this configuration.
        context = context.createConfigurationContext(configuration);

        return new ContextWrapper(context);
    }

    protected LocaleContextWrapper() {
        super(null);
    }
}
