/*
 * Holds one attribute of a saved search as five strings: a name and its display name, a value and
 * its display value, and the name of the search parameter it sets. It extends RootModel and adds
 * only these accessors, which store values unchecked. Parcelling goes through
 * PaperParcelFavouriteAttribute.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;

/**
 * FavouriteAttribute as the API returns it; parcelled by PaperParcelFavouriteAttribute, which reads and writes these fields in its own order.
 */
@Instrumented
public class FavouriteAttribute extends RootModel implements Parcelable {
    public static final Parcelable.Creator<FavouriteAttribute> CREATOR = PaperParcelFavouriteAttribute.CREATOR;

    protected String name;
    protected String displayName;
    /**
     * The raw value and its displayValue are set separately, so nothing keeps them in step;
     * changing one leaves the other as it was.
     */
    protected String value;
    protected String searchParameterName;
    protected String displayValue;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getSearchParameterName() { return searchParameterName; }
    public void setSearchParameterName(String searchParameterName) { this.searchParameterName = searchParameterName; }
    public String getDisplayValue() { return displayValue; }
    public void setDisplayValue(String displayValue) { this.displayValue = displayValue; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelFavouriteAttribute.writeToParcel(this, dest, flags);
    }
}
