/*
 * A parcelable listing attribute: name, display name, an integer type, a range, a maximum string
 * length, options, units, a group name and whether it is required for selling. Accessors are
 * written by hand; the two list getters replace a null list with an empty one, so callers can
 * iterate without checking for null. Parceling goes through PaperParcelAttribute.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collections;
import java.util.List;

/**
 * A listing attribute.
 *
 */
@Instrumented
public class Attribute implements Parcelable {

    public static final Creator<Attribute> CREATOR = PaperParcelAttribute.CREATOR;

    private String name;
    private String displayName;
    /**
     * type and maxStringLength are boxed, so they can be null when unset, unlike
     * isRequiredForSell, which defaults to false.
     */
    private Integer type;
    private AttributeRange range;
    private Integer maxStringLength;
    private List<AttributeOption> options;
    private boolean isRequiredForSell;
    private String groupName;
    private List<AttributeUnit> units;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public AttributeRange getRange() {
        return range;
    }

    public void setRange(AttributeRange range) {
        this.range = range;
    }

    public Integer getMaxStringLength() {
        return maxStringLength;
    }

    public void setMaxStringLength(Integer maxStringLength) {
        this.maxStringLength = maxStringLength;
    }

    public List<AttributeOption> getOptions() {
        // Stores Collections.emptyList() in the field, which is immutable, so callers must not add
        // to it; a list given through setOptions is returned as it is.
        if (options == null) {
            options = Collections.emptyList();
        }
        return options;
    }

    public void setOptions(List<AttributeOption> options) {
        this.options = options;
    }

    public List<AttributeUnit> getUnits() {
        // Same rule as getOptions: null becomes a stored immutable empty list.
        if (units == null) {
            units = Collections.emptyList();
        }
        return units;
    }

    public void setUnits(List<AttributeUnit> units) {
        this.units = units;
    }

    public boolean isRequiredForSell() {
        return isRequiredForSell;
    }

    /**
     * Takes a Boolean but stores a primitive, so passing null throws a NullPointerException on
     * unboxing.
     */
    public void setIsRequiredForSell(Boolean isRequiredForSell) {
        this.isRequiredForSell = isRequiredForSell;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAttribute.writeToParcel(this, dest, flags);
    }
}
