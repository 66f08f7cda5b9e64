/*
 * Holds the property types chosen for a sold-property search and renders them as a comma-separated
 * label, or as "Any" when none are selected.
 */
package nz.co.fenrevel.property.feature.insightsmap.data;

import java.io.Serializable;
import java.util.ArrayList;

import nz.co.fenrevel.property.feature.base.util.StringUtil;
import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;

/**
 * Represents the property type to search for in Sold Properties
 */
public class SoldPropertyTypeInfo implements Serializable {

    public final ArrayList<PropertyDataPropertyType> selectedTypes = new ArrayList<>();

    public SoldPropertyTypeInfo() {}

    /**
     * Copies the elements into its own list, so later changes to the argument are not seen here. A
     * null argument leaves the list empty.
     */
    public SoldPropertyTypeInfo(final ArrayList<PropertyDataPropertyType> selectedTypes) {
        if (selectedTypes != null) {
            this.selectedTypes.addAll(selectedTypes);
        }
    }

    public void clear() {
        selectedTypes.clear();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        for (PropertyDataPropertyType type : selectedTypes) {
            // Each name is lower-cased and then capitalized, so a type that prints as HOUSE shows
            // as House.
            String propertyTypeStr = type.toString().toLowerCase();
            propertyTypeStr = StringUtil.capitalizeFirstLetter(propertyTypeStr);
            appendToBuilder(builder, propertyTypeStr);
        }
        if (builder.length() == 0) {
            builder.append("Any");
        }
        return builder.toString();
    }

    /**
     * Uses the builder's length to tell whether an entry came before, adding the ", " separator
     * only ahead of the second and later entries.
     */
    protected void appendToBuilder(StringBuilder builder, String str) {
        if (builder.length() > 0) {
            builder.append(", ");
        }
        builder.append(str);
    }
}
