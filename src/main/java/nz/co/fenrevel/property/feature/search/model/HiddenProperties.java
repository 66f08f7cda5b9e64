/*
 * Holds a read-only list of property ids, rejecting a null list and defaulting to an empty one.
 */
package nz.co.fenrevel.property.feature.search.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@Deprecated
public class HiddenProperties implements Serializable {

    private final List<String> ids;

    public HiddenProperties() {
        this(Collections.<String>emptyList());
    }

    public HiddenProperties(final List<String> ids) {
        if (ids == null) {
            throw new NullPointerException("List of properties IDs cannot be null");
        }
        // This is a read-only view, not a copy, so later changes to the caller's list still show
        // through getIds.
        this.ids = Collections.unmodifiableList(ids);
    }

    public List<String> getIds() {
        return ids;
    }
}
