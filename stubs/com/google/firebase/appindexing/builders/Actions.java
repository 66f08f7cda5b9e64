// Stand-in for Firebase App Indexing (not served): shortcuts for common actions.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {
    private Actions() {
    }

    public static Action newView(String name, String url) {
        return new Action.Builder(Action.Builder.VIEW_ACTION).setName(name).setUrl(url).build();
    }
}
