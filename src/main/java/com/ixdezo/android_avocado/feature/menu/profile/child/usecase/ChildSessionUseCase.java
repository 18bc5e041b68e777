/*
 * Declares child authentication by profile id, PIN and a remember flag, loading the session and
 * its ProfileSettings, and fetching settings as a Disposable. A static helper class fills in
 * default arguments for authenticateChild before delegating to the interface.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import com.ixdezo.android.domain.model.login.ProfileSettings;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public interface ChildSessionUseCase {
    Single<Boolean> authenticateChild(String profileId, String pin, boolean remember);

    Single<ProfileSettings> loadSession();

    Disposable getSettings();

    abstract class DefaultImpls {
        // Applies the default arguments of authenticateChild selected by the bit mask.
        public static Single<Boolean> authenticateChildWithDefaults(ChildSessionUseCase useCase, String profileId, String pin,
                boolean remember, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Bit 2 of the mask replaces the pin with an empty string and bit 4 forces remember to
            // true. For example, mask 6 calls authenticateChild(profileId, "", true), while mask 0
            // passes pin and remember through unchanged.
            return useCase.authenticateChild(profileId, (mask & 2) != 0 ? "" : pin, (mask & 4) != 0 ? true : remember);
        }
    }
}
