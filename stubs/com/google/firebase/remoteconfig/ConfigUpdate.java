// Stand-in for Firebase Remote Config's update notice (see FirebaseRemoteConfig): the keys whose values changed.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Set;

public class ConfigUpdate {
    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = Collections.unmodifiableSet(updatedKeys);
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
