/*
 * Selection for a list-style search attribute, holding the chosen option values as strings. It
 * maps those values back to the SearchParameter's options to build a display label, and it joins
 * them with commas for the query string. It is Parcelable through the PaperParcel helper, and
 * equality is based on name plus selected values.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public class SearchParameterInfo implements AttributeInfo {

    @NonNull private String searchParameterName;
    /**
     * Starts as an empty list, so hasSelectedOptions and the joins work before any setter is
     * called.
     */
    @NonNull private List<String> selectedOptions = new ArrayList<>();

    SearchParameterInfo() {}

    public SearchParameterInfo(@NonNull String searchParameterName) {
        this.searchParameterName = searchParameterName;
    }

    @Override
    public boolean hasSelectedOptions() {
        return !selectedOptions.isEmpty();
    }

    @Override
    public String getDisplayString(SearchParameter searchParameter, String def) {
        // Get display name of selected option
        if (searchParameter == null) {
            return null;
        }

        String value;
        // With no selection, or with a parameter that has no option list, the caller's default is
        // returned as it is.
        if (!selectedOptions.isEmpty() && searchParameter.getOptions() != null) {
            if (searchParameter.isAllowsMultipleValues()) {
                // Selected values that match no option are skipped. For example, with options
                // valued 1, 2 and 3 displayed as One, Two and Three, a selection of ["2", "9"]
                // gives "Two", and a selection where nothing matches gives an empty string rather
                // than the default.
                List<String> optionValues = new ArrayList<>();
                for (int idx = 0; idx < selectedOptions.size(); idx++) {
                    int oIdx = getIndexForSelectedOption(searchParameter, idx);
                    if (oIdx != -1) {
                        optionValues.add(searchParameter.getOptions().get(oIdx).getDisplay());
                    }
                }
                value = TextUtils.join(", ", optionValues);
            } else {
                // Only the first selection is used here; if it matches no option the default is
                // used.
                int oIdx = getIndexForSelectedOption(searchParameter, 0);
                value = oIdx != -1 ? searchParameter.getOptions().get(oIdx).getDisplay() : def;
            }
        } else {
            value = def;
        }

        return value;
    }

    /**
     * Returns the position of the first option whose value equals the selected value at the given
     * index, or -1 if none matches; the caller must make sure that index exists in
     * selectedOptions.
     */
    private int getIndexForSelectedOption(@NonNull SearchParameter searchParameter, int selectedOptionIdx) {
        int optionIdx = -1;
        for (AttributeOption option : searchParameter.getOptions()) {
            if (option.getValue().equals(selectedOptions.get(selectedOptionIdx))) {
                optionIdx = searchParameter.getOptions().indexOf(option);
                break;
            }
        }
        return optionIdx;
    }

    @NonNull public String getSearchParameterName() {
        return this.searchParameterName;
    }

    @NonNull public List<String> getSelectedOptions() {
        return this.selectedOptions;
    }

    public void setSelectedOptions(String... selectedOptions) {
        // Arrays.asList gives a fixed-size list, so after this setter, adding to or removing from
        // the list returned by getSelectedOptions throws.
        this.selectedOptions = Arrays.asList(selectedOptions);
    }

    // The list form is the one stored searches are read back through.
    @JsonSetter
    public void setSelectedOptions(List<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    @NonNull
    @Override
    public Map<String, String> toQueryMap(SearchParameter parameter) {
        Map<String, String> params = new HashMap<>();
        // A null parameter gives an empty map. Otherwise one entry is always added: for example,
        // ["1", "3"] becomes name "1,3", and an empty selection maps to an empty string.
        if (parameter != null) {
            String paramName = parameter.getName();
            String paramValue = TextUtils.join(",", selectedOptions);
            params.put(paramName, paramValue);
        }
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchParameterInfo.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<SearchParameterInfo> CREATOR = PaperParcelSearchParameterInfo.CREATOR;

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchParameterInfo that = (SearchParameterInfo) o;

        if (!searchParameterName.equals(that.searchParameterName)) return false;
        // List.equals compares elements, so an ArrayList and a list from Arrays.asList with the
        // same values count as equal.
        return selectedOptions.equals(that.selectedOptions);
    }

    @Override
    public int hashCode() {
        int result = searchParameterName.hashCode();
        result = 31 * result + selectedOptions.hashCode();
        return result;
    }
}
