package nz.co.fenrevel.search.info.api.parameter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.List;

import nz.co.fenrevel.categorymanager.api.util.CategoryUtil;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormat;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormatManager;
import nz.co.fenrevel.wrapper.model.AttributeOption;

/**
 * One search filter: a name and value pair with a default, a list of options and observable value
 * and active state.
 */
@Instrumented
public class Parameter {
    private String defaultValue = "";
    private ParameterItemList list = new ParameterItemList();
    private boolean loading;
    private ParameterFormat formatter = null;

    /**
     * The informers are built before the constructor body runs, so setValue in the constructors
     * can use them.
     */
    private final InformerWithParameter<Boolean> active = new InformerWithParameter<>(true, InformerWithValue.BooleanComparer, this);
    private final InformerWithParameter<String> value = new InformerWithParameter<>("", InformerWithValue.StringComparer, this);

    private boolean clearable = true;
    private boolean dynamic = false;
    private String externalOptionsKey = null;
    private Parameter dependentOn = null;
    private String originalDependentValue = null;
    private boolean displayNew = false;
    private String name;
    private ParameterType type;
    private String displayName;
    private boolean displaySuggested;
    private String displayValue;

    /**
     * Constructor
     *
     * @param name             the name of this {@link Parameter}.
     * @param displayName      friendly UX display name of this {@link Parameter}.
     * @param parameterType    the type of this {@link Parameter}.
     * @param value            the default value of this {@link Parameter}.
     * @param displaySuggested should the suggest icon be displayed
     */
    Parameter(String name, String displayName, ParameterType parameterType, String value, boolean displaySuggested) {
        this.name = name;
        type = parameterType;
        // Set before defaultValue is assigned, so observers see the change from "" to the initial
        // value unless it is also "".
        setValue(value);
        defaultValue = value;
        this.displayName = displayName;
        this.displaySuggested = displaySuggested;
    }

    /**
     * Constructor
     *
     * @param name             the name of this {@link Parameter}.
     * @param displayName      friendly UX display name of this {@link Parameter}.
     * @param parameterType    the type of this {@link Parameter}.
     * @param displaySuggested should the suggest icon be displayed
     * @param displayValue     friendly UX display value of this {@link Parameter}.
     * @param list             list of items to associate with this {@link Parameter}.
     */
    public Parameter(String name, String displayName, ParameterType parameterType, boolean displaySuggested, String displayValue, ParameterItem[] list) {
        this.name = name;
        this.type = parameterType;
        // Leaves value as "" and defaultValue as "", so the parameter counts as not customised
        // until a value is set.
        setItems(list);
        this.displayName = displayName;
        this.displaySuggested = displaySuggested;
        this.displayValue = displayValue;
    }

    /**
     * Constructor
     *
     * @param name          the name of this {@link Parameter}.
     * @param displayName   friendly UX display name of this {@link Parameter}.
     * @param parameterType the type of this {@link Parameter}.
     * @param optionsTypes  an static list of options for this parameter
     * @param value         the default value of this {@link Parameter}.
     */
    public Parameter(String name, String displayName, ParameterType parameterType, ParameterItem[] optionsTypes, String value) {
        this.name = name;
        this.type = parameterType;
        setItems(optionsTypes);
        setValue(value);
        defaultValue = value;
        this.displayName = displayName;
    }

    /**
     * Constructor
     *
     * @param name          the name of this {@link Parameter}.
     * @param parameterType the type of this {@link Parameter}.
     * @param value         the default value of this {@link Parameter}.
     */
    public Parameter(String name, ParameterType parameterType, String value) {
        this(name, name, parameterType, value, false);
    }

    /**
     * Constructor. The value is left empty.
     *
     * @param name          the name of this {@link Parameter}.
     * @param parameterType the type of this {@link Parameter}.
     */
    public Parameter(String name, ParameterType parameterType) {
        this(name, name, parameterType, false);
    }

    /**
     * Constructor. The value is left empty.
     *
     * @param name             the name of this {@link Parameter}.
     * @param displayName      friendly UX display name of this {@link Parameter}.
     * @param parameterType    the type of this {@link Parameter}.
     * @param displaySuggested should the suggest icon be displayed
     */
    public Parameter(String name, String displayName, ParameterType parameterType, boolean displaySuggested) {
        // Passing null for the list just empties the existing item list.
        this(name, displayName, parameterType, displaySuggested, null, null);
    }

    /**
     * A value counts as customised only if it is not null, not empty, not the default (ignoring
     * case), and not "all", "any" or "false". For example "Any" is not customised but "5" with
     * default "" is.
     */
    public static boolean hasValueBeenCustomised(String value, String defaultValue) {
        return (value != null && !value.isEmpty() && !value.equalsIgnoreCase(defaultValue) &&
                !"all".equalsIgnoreCase(value) && !"any".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value));
    }

    /**
     * Always return the default format when there isn't specific implementation
     */
    @NonNull
    public ParameterFormat getDefaultFormat() {
        return ParameterFormatManager.DefaultParameterFormat;
    }

    /**
     * Gets a string representation of {@link Parameter#value} for user consumption.
     *
     * @return a formatted representation of the value.
     */
    @NonNull
    public String getValueFormatted() {
        ParameterFormat format = getFormatter();
        // An explicit formatter set by a subclass wins; otherwise the manager picks one for this
        // parameter.
        if (format == null) format = ParameterFormatManager.getFormat(this);
        return format.format(this);
    }

    /**
     * Can this {@link Parameter#value} be cleared (reset to default value))
     *
     * @return true if the parameter can be reset.
     */
    public boolean getClearable() {
        return clearable;
    }

    /**
     * Set whether this {@link Parameter#value} can be cleared (reset to default value)).
     *
     * @param clearable true to indicate that it can be cleared.
     */
    public void setClearable(boolean clearable) {
        this.clearable = clearable;
    }

    /**
     * Is this a dynamic value.
     *
     * @return true if dynamic.
     */
    public boolean isDynamic() {
        return dynamic;
    }

    /**
     * Set whether this {@link Parameter#value} is dynamic.
     *
     * @param dynamic true if dynamic.
     */
    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * Set the {@link Parameter#value} to the default.
     */
    public void clear() {
        // Does nothing when the parameter is not clearable, and no exception is thrown.
        if (clearable) setValue(defaultValue);
    }

    /**
     * The name of this {@link Parameter}.
     *
     * @return clean name used when building REST request.
     */
    @NonNull
    public String getName() {
        return name;
    }

    /**
     * The value of this {@link Parameter}.
     *
     * @return the (potentially) dirty value used or REST request.
     */
    @NonNull
    public String getValue() {
        return value.getValue();
    }

    public void setValue(String value) {
        setValue(value, false);
    }

    /**
     * Set the value of this {@link Parameter}.
     *
     * @param value   the value to set.
     * @param silent  true to set the value without notifying observers.
     */
    public void setValue(String value, boolean silent) {
        // Muting wraps only this one set; a counter that was already muted stays muted afterwards.
        if (silent) {
            this.value.ignore();
        }
        this.value.setValue(value);
        if (silent) {
            this.value.stopIgnoring();
        }
    }

    /**
     * Return the type of this {@link Parameter}.
     *
     * @return this type
     */
    @NonNull
    public ParameterType getType() {
        return type;
    }

    /**
     * Set the type of this {@link Parameter}.
     *
     * @param type the new type
     */
    public void setType(ParameterType type) {
        this.type = type;
    }

    /**
     * The list of items to use when building UI elements (e.g. an {@link android.widget.Spinner} ).
     *
     * @return list of parameters
     */
    public ParameterItemList getItems() {
        return list;
    }

    /**
     * Set the list of items to use when building UI elements (e.g. an {@link android.widget.Spinner} ).
     *
     * @param list list of parameters
     */
    public void setItems(ParameterItemList list) {
        this.list = list;
    }

    /**
     * Overload setItems to just take an array of ParameterItem instead of a ParameterItemList object.
     * The existing list object is cleared and refilled rather than replaced.
     *
     * @param list list of parameters
     */
    public void setItems(ParameterItem[] list) {
        // Clears the shared list object in place, so anyone holding the earlier list sees the new
        // items.
        this.list.clear();
        if (list != null && list.length > 0) {
            for (ParameterItem parameterItem : list) {
                // Each item is stamped with this parameter's name, which must already be set
                // before this runs.
                parameterItem.setParamName(this.name);
                this.list.add(parameterItem);
            }
        }
    }

    /**
     * Reduces the list to its first item, or to a default "Any" item when the list is empty.
     * The existing list object is kept.
     * */
    public void clearItems() {
        // An existing first item, usually the "any" option, is kept as the placeholder; on an
        // empty list a placeholder with an empty name is made.
        ParameterItem item = this.list.isEmpty() ? new ParameterItem("", "Any", "System") : this.list.get(0);
        // A list that already has exactly one item is left alone.
        if (this.list.size() != 1) {
            this.list.clear();
            this.list.add(item);
        }
    }

    /** Takes a list of options to populate the Parameters list of items.
     * Items of a location Parameter are flagged as marketplace locations when refNumOnly is set.
     * @param options A list of attribute options.
     * @param refNumOnly A marketplace concept.
     * */
    public void populateItems(@NonNull List<AttributeOption> options, boolean refNumOnly) {
        // Worked out before clearItems and the adds, and applied to every new item.
        final boolean isMarketplaceLocation = refNumOnly && isMarketplaceLocation();
        // Marks the load as finished so that shouldBeLoaded can report true again later.
        loading = false;
        // New options are added after the kept first item rather than replacing it.
        clearItems();
        for (int i = 0; i < options.size(); i++) {
            list.add(new ParameterItem(options.get(i), isMarketplaceLocation));
        }
    }

    /** @return true if this is a district or region parameter. */
    public boolean isMarketplaceLocation() {
        return getName().equals("user_district") || getName().equals("user_region");
    }

    /**
     * Get whether this Parameter needs to be loaded (If it has no external options or is already loaded, this will be false).
     *
     * @return true if the parameter has external options that are not loaded or loading yet, and any parent has a value.
     */
    public boolean shouldBeLoaded() {
        // Only parameters with an external options key are ever loaded.
        if (TextUtils.isEmpty(externalOptionsKey)) return false;
        // More than one item means options are already present beyond the placeholder.
        if (list != null && list.size() > 1) return false;
        // If it is already loading, it shouldn't attempt loading again so return false
        if (loading) return false;
        else return dependentOn == null || !TextUtils.isEmpty(dependentOn.getValue());
    }

    /**
     * Get whether this Parameter is currently loading (i.e. whether setLoading has been called).
     *
     * @return true if the parameter is loading.
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * If this Parameter is being loaded, record that the load is taking place
     *
     * @param loading True when a request to load options has been made.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    @NonNull
    public Parameter setDefaultValue(String defaultValue) {
        return setDefaultValue(defaultValue, false);
    }

    @NonNull
    public Parameter setDefaultValue(String defaultValue, boolean silent) {
        // The default is used as the value only when the current value is empty; an existing
        // choice is kept.
        this.defaultValue = defaultValue;
        if (silent) value.ignore();

        // The null check stays even though the value is marked non-null, because a caller can
        // still pass null.
        if (value.getValue() == null || value.getValue().isEmpty()) {
            value.setValue(this.defaultValue);
        }
        if (silent) value.stopIgnoring();
        return this;
    }

    /**
     * @return true if enabled
     */
    public boolean isActive() {
        return active.getValue();
    }

    /**
     * @param active true to enable
     */
    public void setActive(boolean active) {
        setActive(active, false);
    }

    public void setActive(boolean active, boolean silent) {
        if (silent) this.active.ignore();
        this.active.setValue(active);
        if (silent) this.active.stopIgnoring();
    }

    public String getExternalOptionsKey() {
        return externalOptionsKey;
    }

    public void setExternalOptionsKey(String key) {
        this.externalOptionsKey = key;
    }

    public Parameter getDependentOn() {
        return dependentOn;
    }

    public void setDependentOn(Parameter dependentOn) {
        this.dependentOn = dependentOn;
    }

    /**
     * returns the current value of the parent
     *
     * @return String
     */
    public String getDependentValue() {
        if (dependentOn == null) return null;

        return dependentOn.getValue();
    }

    public String getOriginalDependentValue() {
        return originalDependentValue;
    }

    public void setOriginalDependentValue(String originalDependentValue) {
        this.originalDependentValue = originalDependentValue;
    }

    /**
     * Generate a key-value pair for the Rest request.
     *
     * @param ampersand true to prefix the pair with "&".
     * @return a generated query string, or "" when the parameter should be excluded.
     */
    @NonNull
    public String getQueryString(boolean ampersand) {
        // Inactive or uncustomised parameters produce "". The value is not URL-encoded here.
        if (isActive() && hasValueBeenCustomised()) {
            return (ampersand ? "&" : "") + getName() + "=" + getValue();
        } else {
            return "";
        }
    }

    public void addValueToQueryMap(@NonNull HashMap<String, Object> queryMap) {
        if (isActive() && hasValueBeenCustomised()) {

            // Category values are turned into an int with CategoryUtil before going into the map;
            // other values are put in as strings.
            if ("category".equals(getName())) {
                queryMap.put(getName(), CategoryUtil.mCatToInt(getValue()));
            } else {
                queryMap.put(getName(), getValue());
            }
        }
    }

    public Parameter getParameter(String name) {
        // The name match ignores case; the composite override also searches its children.
        return getName().equalsIgnoreCase(name) ? this : null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean getDisplaySuggested() {
        return displaySuggested;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String value) {
        this.displayValue = value;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Generate a key-value pair for State saving.
     *
     * @param outMap a map to save the values to.
     */
    public void addState(HashMap<String, String> outMap) {
        String currentSelection = value.getValue();
        // Only values that differ from the default, ignoring case, are saved, so restoring state
        // falls back to defaults.
        if ((currentSelection != null && !currentSelection.isEmpty()) && !currentSelection.equalsIgnoreCase(defaultValue)) {
            outMap.put(name, currentSelection);
        }
    }

    public void addDisplayState(HashMap<String, String> outMap) {
        // The key is the display name, not the request name, so two parameters with the same
        // display name overwrite each other.
        String selection = getValueFormatted();
        String paramName = getDisplayName();
        if (selection != null && !selection.isEmpty() && paramName != null && !paramName.isEmpty()) {
            outMap.put(paramName, selection);
        }
    }

    public ParameterFormat getFormatter() {
        return formatter;
    }

    void setFormatter(ParameterFormat formatter) {
        this.formatter = formatter;
    }

    /**
     * Get whether the parameter has a value set
     *
     * @return true if not empty, not the default and not "all", "any" or "false".
     */
    public boolean hasValueBeenCustomised() {
        return hasValueBeenCustomised(value.getValue(), defaultValue);
    }

    @NonNull
    public InformerWithParameter<String> getValueObservable(){
        return value;
    }

    @NonNull
    private InformerWithParameter<Boolean> isActiveObservable(){
        return active;
    }

    /**
     * Ignore Value changes programatically, value won't be notify.
     */
    public void ignoreValue() {
        getValueObservable().ignore();
    }

    /**
     * Re active Value observer
     */
    public void stopIgnoringValue(){
        getValueObservable().stopIgnoring();
    }

    /**
     * Ignore active changes programatically, active won't be notify.
     */
    public void ignoreActive() {
        isActiveObservable().ignore();
    }

    /**
     * Re active active observer.
     */
    public void stopIgnoringActive(){
        isActiveObservable().stopIgnoring();
    }

    public String getInverseBooleanValue() {
        return String.valueOf(!Boolean.parseBoolean(getValue()));
    }

    /**
     * Treats the first two items as an on/off pair: returns the other item's name. If the value
     * matches neither, returns the first; if an item is missing, its name counts as "".
     */
    public String getInversePairValue() {
        String first = "";
        if (list != null && !list.isEmpty() && (list.get(0) != null)) {
            first = list.get(0).getName();
        }
        String last = "";
        if (list != null && list.size() > 1 && (list.get(1) != null)) {
            last = list.get(1).getName();
        }

        return (first.equals(getValue())) ? last : first;
    }
    public boolean isDisplayNew() { return displayNew; }

    public void setDisplayNew(boolean displayNew) {
        this.displayNew = displayNew;
    }

    /**
     * Checks whether parameter value is valid
     *
     * @return true if value is valid
     */
    public boolean hasValidValue() {
        if (list == null) {
            return false;
        }
        else {
            for (ParameterItem param : list) {
                // The match is exact and case-sensitive, unlike the case-insensitive default
                // comparisons.
                if (param.getName().equals(getValue())) {
                    return true;
                }
            }
        }

        return false;
    }

    @NonNull
    @Override
    public String toString() {
        return "name='" + getName() + "', " +
                "dynamic='" + isDynamic() + "', " +
                "active='" + isActive() + "', " +
                "customised='" + hasValueBeenCustomised() + "', " +
                "value='" + getValueFormatted() + "'";
    }
}
