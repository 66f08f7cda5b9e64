// Stand-in for Firebase App Indexing (not served; no actions are reported anywhere): records the
// ended user actions in memory.
package com.google.firebase.appindexing;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();
    private final List<Action> ended = new ArrayList<>();

    public static FirebaseUserActions getInstance() {
        return INSTANCE;
    }

    /**
     * Returns nothing, whereas the SDK's end gives a Task.
     */
    public synchronized void end(Action action) {
        ended.add(action);
    }
}
