// Stands in for Firebase Remote Config's FirebaseRemoteConfigException (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
