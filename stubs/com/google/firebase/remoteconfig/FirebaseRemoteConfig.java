// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): the members the app calls.
// There is no remote config server here: a fetch fails, and the active values stay empty, so every reader falls back
// to the defaults that the app declares (or to its own local overrides).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** An unset key reads as the empty string. */
    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }

    /** An unset or non-numeric value reads as 0. */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Values are plain strings here, whereas the SDK's getAll maps each key to a
     * FirebaseRemoteConfigValue.
     */
    public synchronized Map<String, String> getAll() {
        return Collections.unmodifiableMap(new HashMap<>(activeValues));
    }

    /** No server to ask: the task fails and the fetched values stay as they are. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new FirebaseRemoteConfigException("No remote config server in this build"));
    }

    public Task<Boolean> fetchAndActivate() {
        // The fetch always fails, so this task always fails with that exception, and
        // activateFetched is never reached.
        return fetch(0L).continueWith(task -> {
            if (!task.isSuccessful()) throw task.getException();
            return activateFetched();
        });
    }

    /** Nothing is ever fetched here, so there is nothing new to activate. */
    public boolean activateFetched() {
        return false;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** With no server, no real-time update ever arrives. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    }
}
