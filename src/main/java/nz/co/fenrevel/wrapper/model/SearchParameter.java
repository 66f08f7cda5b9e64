package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

@Instrumented
public class SearchParameter implements Parcelable {
    @Instrumented
    public enum Type {
        UNKNOWN(-1, "Unknown"),

        /* Boolean value */
        BOOLEAN(0, "Boolean"),

        /* Numerical value */
        NUMERIC(1, "Numeric"),

        /* Free text */
        STRING(2, "String"),

        /* Property categories Region (id) */
        PROPERTY_REGION_ID(3, "PropertyRegionId"),

        /* Property categories District (id) */
        PROPERTY_DISTRICT_ID(4, "PropertyDistrictId"),

        /* Property categories Suburb (id) */
        PROPERTY_SUBURB_ID(5, "PropertySuburbId"),

        /* Location range selection - start location*/
        LOCATION(6, "Location"),

        /* Location range selection - transportation type and cut-off time of commute*/
        COMMUTE(7, "Commute"),

        /* Multiple individual locations */
        MULTI_LOCATION(8, "MultiLocation");

        private final int intValue;
        public final String stringValue;

        Type(int intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }

        /**
         * Jackson writes the integer code and not the enum name, which keeps it symmetric with
         * fromIntValue.
         */
        @JsonValue
        public @NonNull Integer getIntValue() {
            return this.intValue;
        }

        /**
         * A code with no match, for example 9, becomes UNKNOWN.
         */
        @JsonCreator
        public static @NonNull Type fromIntValue(int intValue) {
            for (Type type : Type.values()) {
                if (type.intValue == intValue) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }

    private String displayName; // name shown in search filters etc
    private String name; // name used for api parameter
    private String lowerBoundName; // name used for api parameter that is minimum bound of this option
    private String upperBoundName; // name used for api parameter that is maximum bound of this option
    private Type type;
    private boolean allowsMultipleValues;
    private List<AttributeOption> options;
    /**
     * Used as a lazy cache of options; it is not rebuilt when setOptions later replaces the
     * options.
     */
    private LinkedHashMap<String, String> optionsMap;
    private String mutualExclusionGroup; // When a search term is added to a group, all other terms in the group are removed.
    private List<SearchParameter> nestedParameters;
    private String dependentOn; // The search term that this parameter is dependent on
    private String externalOptionsKey; // The key to get the correct api call that provides this parameter options
    private List<String> dependentOnValues; // The values of 'dependentOn' that this parameter is dependent on
    private boolean displaySuggested; // Should this value be shown in the "Suggested" group
    private String displayValue; // The value that gets shown in the list

    private boolean displayNew; /* Does this search parameter have new parameters that may appear depending on what is set */

    public String getDisplayName() { return this.displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public String getName() { return this.name; }
    public void setName(String name) { this.name = name; }

    public String getLowerBoundName() { return this.lowerBoundName; }
    public void setLowerBoundName(String lowerBoundName) { this.lowerBoundName = lowerBoundName; }

    public String getUpperBoundName() { return this.upperBoundName; }
    public void setUpperBoundName(String upperBoundName) { this.upperBoundName = upperBoundName; }

    public Type getType() { return this.type; }
    public void setType(Type type) { this.type = type; }

    public void setOptionsMap(LinkedHashMap<String, String> optionsMap) { this.optionsMap = optionsMap; }

    public List<AttributeOption> getOptions() {
        // Callers get a read-only view of the live list, not a copy, and null stays null.
        return this.options != null ? Collections.unmodifiableList(this.options) : null;
    }

    public void setOptions(List<AttributeOption> options) { this.options = options; }

    public void addOption(int index, AttributeOption option) {
        List<AttributeOption> options = this.options != null ? new ArrayList<>(this.options) : new ArrayList<>();
        options.add(index, option);
        this.options = options;
    }

    // Builds the display-to-value map from the options on first use and returns a copy
    public LinkedHashMap<String, String> getOptionsMap() {
        // The map is filled once, the first time it is requested while null; options set after
        // that are ignored unless setOptionsMap(null) is called.
        if (this.optionsMap == null) {
            this.optionsMap = new LinkedHashMap<String, String>();

            if (this.options != null) {
                for (AttributeOption option : this.options) {
                    // Keyed by display text, so options sharing a label keep only the last value,
                    // in the position where that label first appeared.
                    this.optionsMap.put(option.getDisplay(), option.getValue());
                }
            }
        }
        // The caller gets a fresh mutable copy in insertion order, so changes to it never reach
        // the cached map.
        return new LinkedHashMap<>(Collections.unmodifiableMap(this.optionsMap));
    }

    public boolean isAllowsMultipleValues() { return this.allowsMultipleValues; }
    public void setAllowsMultipleValues(boolean allowsMultipleValues) { this.allowsMultipleValues = allowsMultipleValues; }

    public String getMutualExclusionGroup() { return mutualExclusionGroup; }
    public void setMutualExclusionGroup(String mutualExclusionGroup) { this.mutualExclusionGroup = mutualExclusionGroup; }

    public String getDependentOn() { return this.dependentOn; }
    public void setDependentOn(String dependentOn) { this.dependentOn = dependentOn; }

    public String getExternalOptionsKey() { return this.externalOptionsKey; }
    public void setExternalOptionsKey(String key) { this.externalOptionsKey = key; }

    public List<String> getDependentOnValues() { return this.dependentOnValues; }
    public void setDependentOnValues(List<String> dependentOnValues) { this.dependentOnValues = dependentOnValues; }

    public void setDisplaySuggested(boolean displaySuggested) { this.displaySuggested = displaySuggested; }
    public boolean getDisplaySuggested() { return this.displaySuggested; }

    public void setDisplayValue(String displayValue) { this.displayValue = displayValue; }
    public String getDisplayValue() { return this.displayValue; }

    public List<SearchParameter> getNestedParameters() { return this.nestedParameters; };
    public void setNestedParameters(List<SearchParameter> parameters) { this.nestedParameters = parameters; }

    public boolean isDisplayNew() { return this.displayNew; };
    public void setDisplayNew(boolean displayNew) { this.displayNew = displayNew; }

    @Instrumented
    public static class Builder {
        private String displayName; // name shown in search filters etc
        private String name; // name used for api parameter
        private String lowerBoundName; // name used for api parameter that is minimum bound of this option
        private String upperBoundName; // name used for api parameter that is maximum bound of this option
        private Type type;
        private boolean allowsMultipleValues;
        private List<AttributeOption> options;
        private String mutualExclusionGroup;
        private List<SearchParameter> nestedParameters;
        private String dependentOn;
        private String externalOptionsKey;
        private List<String> dependentOnValues;
        private boolean displaySuggested;
        private String displayValue;
        private boolean displayNew;

        public Builder(Type type, String name, String displayName) {
            this.type = type;
            this.name = name;
            this.displayName = displayName;
        }

        public SearchParameter build() {
            SearchParameter parameter = new SearchParameter();
            parameter.setType(type);
            parameter.setName(name);
            parameter.setDisplayName(displayName);
            return parameter;
        }
    }

    @Override
    public @NonNull String toString() {
        return "SearchParameter{" +
                "displayName='" + displayName + '\'' +
                ", name='" + name + '\'' +
                ", lowerBoundName='" + lowerBoundName + '\'' +
                ", upperBoundName='" + upperBoundName + '\'' +
                ", type=" + type +
                ", allowsMultipleValues=" + allowsMultipleValues +
                ", options=" + options +
                ", mutualExclusionGroup='" + mutualExclusionGroup + '\'' +
                ", dependentOn='" + dependentOn + '\'' +
                ", externalOptionsKey='" + externalOptionsKey + '\'' +
                ", optionsMap=" + optionsMap  + '\'' +
                ", dependentOnValues=" + dependentOnValues  + '\'' +
                ", displaySuggested=" + displaySuggested  + '\'' +
                ", displayValue=" + displayValue  + '\'' +
                ", nestedParameters=" + nestedParameters  + '\'' +
                ", displayNew=" + displayNew +
                '}';
    }

    public static final Parcelable.Creator<SearchParameter> CREATOR = PaperParcelSearchParameter.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelSearchParameter.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
