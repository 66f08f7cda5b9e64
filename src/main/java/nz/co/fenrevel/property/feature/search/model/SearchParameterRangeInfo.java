/*
 * Selection for a range-style search attribute, keeping a minimum and a maximum option value as
 * strings. Both bounds are looked up in the SearchParameter's options. Index 0 means "no bound",
 * both when the option list's first entry is chosen and when the value is unset or not found. That
 * index drives the "X or more", "X or less" and "X to Y" labels and decides which of the lower-
 * and upper-bound query entries are sent. It is Parcelable through the PaperParcel helper.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.property.feature.search.util.SearchParameterUtil;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public class SearchParameterRangeInfo implements AttributeInfo, Serializable {

    @NonNull private String searchParameterName;
    private String minOption;
    private String maxOption;

    SearchParameterRangeInfo() {}

    public SearchParameterRangeInfo(@NonNull String searchParameterName) {
        this.searchParameterName = searchParameterName;
    }

    @Override
    public boolean hasSelectedOptions() {
        // An empty string counts as unset, the same as null, so only a non-empty bound makes this
        // return true.
        return !(minOption == null || minOption.isEmpty()) || !(maxOption == null || maxOption.isEmpty());
    }

    @Override
    public List<String> getSelectedOptions() {
        // The minimum comes before the maximum, but a one-element list does not say which bound it
        // holds.
        List<String> out = new ArrayList<>();
        if (minOption != null) {
            out.add(minOption);
        }
        if (maxOption != null) {
            out.add(maxOption);
        }
        return out;
    }

    @Override
    public String getDisplayString(SearchParameter searchParameter, String def) {
        String value;
        if (searchParameter == null) {
            value = null;
        } else {
            // Both indexes are at least 0 because unmatched or null bounds fall back to 0; the
            // option at index 0 is then read for its display text.
            int minIndex = getMinIndex(searchParameter);
            int maxIndex = getMaxIndex(searchParameter);
            String minValue = searchParameter.getOptions().get(minIndex).getDisplay();
            String maxValue = searchParameter.getOptions().get(maxIndex).getDisplay();

            // Equal indexes, including both unset at 0, give just the display of that single
            // option.
            if (minIndex == maxIndex) {
                value = minValue;
            } else {
                // put a space before the hectare unit
                if (minValue.matches("(\\d+)(\\.)?(\\d*)?(ha)")) {
                    minValue = minValue.replace("ha", " ha");
                }

                // minIndex is never negative, so this branch means the maximum is unset. For
                // example, min at index 3 shown as "500 m²" with max at 0 gives "500 m² or more".
                if (minIndex >= 0 && maxIndex == 0) {
                    value = minValue + " or more";
                } else {
                    if (maxValue.matches("(\\d+)(\\.)?(\\d*)?(ha)")) {
                        maxValue = maxValue.replace("ha", " ha");
                    }

                    // Reached only with a non-zero maximum; a minimum at 0 then gives, for
                    // example, "2 ha or less", and otherwise both bounds are shown, as in "1 ha to
                    // 2 ha".
                    if (minIndex == 0 && maxIndex >= 0) {
                        value = maxValue + " or less";
                    } else {
                        value = minValue + " to " + maxValue;
                    }
                }
            }
        }

        return value;
    }

    @NonNull public String getSearchParameterName() {
        return this.searchParameterName;
    }

    public String getMinOption() {
        return minOption;
    }

    public void setMinOption(String minOption) {
        this.minOption = minOption;
    }

    public String getMaxOption() {
        return maxOption;
    }

    public void setMaxOption(String maxOption) {
        this.maxOption = maxOption;
    }

    /**
     * Returns the option position of minOption, or 0 when it is null or not found in the
     * parameter's options.
     */
    public int getMinIndex(@NonNull SearchParameter searchParameter) {
        if (minOption != null) {
            int selectedOptionIndex = SearchParameterUtil.getSelectedOptionIndex(searchParameter, minOption);
            if (selectedOptionIndex != -1) {
                return selectedOptionIndex;
            }
        }
        return 0;
    }

    /**
     * Returns the option position of maxOption, or 0 when it is null or not found, so an unknown
     * maximum reads as "no upper limit".
     */
    public int getMaxIndex(@NonNull SearchParameter searchParameter) {
        if (maxOption != null) {
            int selectedOptionIndex = SearchParameterUtil.getSelectedOptionIndex(searchParameter, maxOption);
            if (selectedOptionIndex != -1) {
                return selectedOptionIndex;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public Map<String, String> toQueryMap(SearchParameter parameter) {
        Map<String, String> params = new HashMap<>();
        if (parameter != null) {
            int minIndex = getMinIndex(parameter);
            int maxIndex = getMaxIndex(parameter);
            // Index 0 is treated as no lower bound and is left out of the query. For example, min
            // at index 2 adds the lower-bound name mapped to the value of the option at index 2.
            if (minIndex > -1 && minIndex != 0) {
                String paramName = parameter.getLowerBoundName();
                String paramValue = parameter.getOptions().get(minIndex).getValue();
                params.put(paramName, paramValue);
            }
            // Likewise, an upper bound is sent only for a non-zero index, under the parameter's
            // upper-bound name.
            if (maxIndex > -1 && maxIndex != 0) {
                String paramName = parameter.getUpperBoundName();
                String paramValue = parameter.getOptions().get(maxIndex).getValue();
                params.put(paramName, paramValue);
            }
        }
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchParameterRangeInfo.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<SearchParameterRangeInfo> CREATOR = PaperParcelSearchParameterRangeInfo.CREATOR;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchParameterRangeInfo that = (SearchParameterRangeInfo) o;

        if (!searchParameterName.equals(that.searchParameterName)) return false;
        // The bounds are compared null-safely, and hashCode below hashes the same three fields so
        // the two stay consistent.
        if (minOption != null ? !minOption.equals(that.minOption) : that.minOption != null)
            return false;
        return maxOption != null ? maxOption.equals(that.maxOption) : that.maxOption == null;
    }

    @Override
    public int hashCode() {
        int result = searchParameterName.hashCode();
        result = 31 * result + (minOption != null ? minOption.hashCode() : 0);
        result = 31 * result + (maxOption != null ? maxOption.hashCode() : 0);
        return result;
    }
}
