// Stand-in for Firebase App Indexing (not served; there is no on-device index here): keeps the
// updated pages in memory, by URL.
package com.google.firebase.appindexing;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAppIndex {
    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();
    private final Map<String, Indexable> pages = new LinkedHashMap<>();

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    /**
     * Returns nothing, unlike the SDK's update, which gives a Task.
     */
    public synchronized void update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            pages.put(indexable.url, indexable);
        }
    }
}
