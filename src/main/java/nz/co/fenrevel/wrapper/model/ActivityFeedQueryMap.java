/*
 * A HashMap of query parameters for the activity feed calls, with a Filter enum whose string
 * values are All, Browse and Task, and a Builder that starts from a new empty map.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

/**
 * A query builder for the Activity methods.
 *
 */
@Instrumented
public class ActivityFeedQueryMap extends HashMap<String, Object> {

    @Instrumented
    public enum Filter {
        ALL ("All"),
        BROWSE ("Browse"),
        TASK ("Task");

        private String mStringValue;

        Filter(String stringValue) {
            this.mStringValue = stringValue;
        }
    }

    @Instrumented
    public static final class Builder {
        ActivityFeedQueryMap instance = new ActivityFeedQueryMap();
    }
}
