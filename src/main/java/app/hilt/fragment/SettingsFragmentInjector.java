package app.hilt.fragment;

import com.ixdezo.android_avocado.feature.menu.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    /**
     * Fills the fragment's injected fields.
     */
    void injectSettingsFragment(SettingsFragment unsafeInject);
}
