/*
 * A reusable, mutable holder. reset sets the name and clears any display name an earlier observer
 * supplied, so one instance can serve each lookup with no stale name left over.
 */
package nz.co.fenrevel.search.info.api.parameter;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The value that a {@link ParameterItemList} could not name; observers may supply its display name.
 */
@Instrumented
public class ParameterItemNotFound {
    private String name;
    private String displayName;

    ParameterItemNotFound reset(String name) {
        this.name = name;
        this.displayName = null;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
