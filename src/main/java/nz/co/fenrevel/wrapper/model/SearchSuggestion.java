/*
 * Groups four search suggestion lists in one mutable, parcelable holder: recent search strings
 * plus auto, category and store suggestion objects. Setters store the given list itself and
 * getters hand that same list back, so changes a caller makes to it show up here. Parcel reading
 * and writing are delegated to PaperParcelSearchSuggestion.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class SearchSuggestion implements Parcelable {
    private List<String> recentSearches;
    private List<AutoSuggestion> autoSuggestions;
    private List<CategorySuggestion> categorySuggestions;
    private List<StoreSuggestion> storeSuggestions;

    public List<String> getRecentSearches() { return recentSearches; }
    public void setRecentSearches(List<String> recentSearches) { this.recentSearches = recentSearches; }

    public List<AutoSuggestion> getAutoSuggestions() { return autoSuggestions; }
    public void setAutoSuggestions(List<AutoSuggestion> autoSuggestions) { this.autoSuggestions = autoSuggestions; }

    public List<CategorySuggestion> getCategorySuggestions() { return categorySuggestions; }
    public void setCategorySuggestions(List<CategorySuggestion> categorySuggestions) { this.categorySuggestions = categorySuggestions; }

    public List<StoreSuggestion> getStoreSuggestions() { return storeSuggestions; }
    public void setStoreSuggestions(List<StoreSuggestion> storeSuggestions) { this.storeSuggestions = storeSuggestions; }

    /**
     * Each list is concatenated through String.valueOf, so an unset list prints as null and a set
     * one uses the list's own toString, e.g. [a, b].
     */
    @Override
    public @NonNull String toString() {
        StringBuilder result = new StringBuilder();
        final String delimiter = ", ";

        result.append("SearchSuggestion{");
        result.append("recentSearches=" + recentSearches + delimiter);
        result.append("autoSuggestions=" + autoSuggestions + delimiter);
        result.append("categorySuggestions=" + categorySuggestions + delimiter);
        result.append("storeSuggestions=" + storeSuggestions+ "}");

        return result.toString();
    }


    /**
     * Android reads this static CREATOR to rebuild the object; it comes from the same class that
     * writes it.
     */
    public static final Parcelable.Creator<SearchSuggestion> CREATOR = PaperParcelSearchSuggestion.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelSearchSuggestion.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
