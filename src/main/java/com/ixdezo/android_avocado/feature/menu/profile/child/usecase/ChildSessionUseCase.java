package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import ej.t;

import hj.b_2;

public interface ChildSessionUseCase {
    t authenticateChild(String profileId, String pin, boolean remember);

    t loadSession();

    b_2 getSettings();

    abstract class DefaultImpls {
        // Applies the default arguments of authenticateChild selected by the bit mask.
        public static t authenticateChildWithDefaults(ChildSessionUseCase useCase, String profileId, String pin,
                boolean remember, int mask, Object superCall) {
            // A non-null superCall always throws, so only direct calls through this helper are
            // supported.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Bit 2 replaces pin with an empty string and bit 4 forces remember to true. Mask 6
            // applies both; mask 0 passes the arguments unchanged.
            return useCase.authenticateChild(profileId, (mask & 2) != 0 ? "" : pin, (mask & 4) != 0 ? true : remember);
        }
    }
}
