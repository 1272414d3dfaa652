// Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig): the builder the app
// calls, holding nothing.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
