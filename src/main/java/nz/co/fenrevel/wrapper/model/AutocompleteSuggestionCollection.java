/*
 * Mutable holder for five groups of autocomplete suggestions: title, category, start price,
 * attributes and end time. Only the first three groups each have an error string. Every field
 * starts null and is filled through its setter. Parceling goes through
 * PaperParcelAutocompleteSuggestionCollection in both directions: CREATOR rebuilds an instance
 * from a Parcel, and writeToParcel writes the fields in the order that creator reads them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.suggestions.AttributeAutocompleteSuggestion;
import nz.co.fenrevel.wrapper.model.suggestions.DateAutocompleteSuggestion;

/**
 * Holder for collected suggestion objects with error messages in case of failure.
 */
@SuppressWarnings("WeakerAccess")
public class AutocompleteSuggestionCollection implements Parcelable {

    /**
     * Points to the companion creator, so reading and writing share one field order. Android looks
     * up this static field by name when unparcelling.
     */
    @NonNull
    public static final Parcelable.Creator<AutocompleteSuggestionCollection> CREATOR =
            PaperParcelAutocompleteSuggestionCollection.CREATOR;

    /**
     * A null list is kept as null through parcelling, because the companion writer passes each
     * list through Utils.writeNullable.
     */
    @Nullable
    private List<AutocompleteSuggestion> titleSuggestions;
    /**
     * Set independently of titleSuggestions, so an instance can hold a list, an error, both or
     * neither.
     */
    @Nullable
    private String titleSuggestionsError;
    @Nullable
    private List<CategoryAutocompleteSuggestion> categorySuggestions;
    @Nullable
    private String categorySuggestionsError;
    @Nullable
    private List<StartPriceAutocompleteSuggestion> startPriceSuggestions;
    @Nullable
    private String startPriceSuggestionsError;
    /**
     * The attribute and end-time groups have no matching error field.
     */
    @Nullable
    private List<AttributeAutocompleteSuggestion> attributesSuggestions;
    @Nullable
    private List<DateAutocompleteSuggestion> endTimeSuggestions;

    @Nullable
    public List<AutocompleteSuggestion> getTitleSuggestions() {
        return titleSuggestions;
    }

    @Nullable
    public String getTitleSuggestionsError() {
        return titleSuggestionsError;
    }

    @Nullable
    public List<CategoryAutocompleteSuggestion> getCategorySuggestions() {
        return categorySuggestions;
    }

    @Nullable
    public String getCategorySuggestionsError() {
        return categorySuggestionsError;
    }

    @Nullable
    public List<StartPriceAutocompleteSuggestion> getStartPriceSuggestions() {
        return startPriceSuggestions;
    }

    @Nullable
    public String getStartPriceSuggestionsError() {
        return startPriceSuggestionsError;
    }

    @Nullable
    public List<AttributeAutocompleteSuggestion> getAttributesSuggestions() {
        return attributesSuggestions;
    }

    @Nullable
    public List<DateAutocompleteSuggestion> getEndTimeSuggestions() {
        return endTimeSuggestions;
    }

    /**
     * Setters store the given reference without copying it, so later changes to the list are
     * visible through the getter.
     */
    public void setTitleSuggestions(@Nullable List<AutocompleteSuggestion> titleSuggestions) {
        this.titleSuggestions = titleSuggestions;
    }

    public void setTitleSuggestionsError(@Nullable String titleSuggestionsError) {
        this.titleSuggestionsError = titleSuggestionsError;
    }

    public void setCategorySuggestions(
            @Nullable List<CategoryAutocompleteSuggestion> categorySuggestions) {

        this.categorySuggestions = categorySuggestions;
    }

    public void setCategorySuggestionsError(@Nullable String categorySuggestionsError) {
        this.categorySuggestionsError = categorySuggestionsError;
    }

    public void setStartPriceSuggestions(
            @Nullable List<StartPriceAutocompleteSuggestion> startPriceSuggestions) {

        this.startPriceSuggestions = startPriceSuggestions;
    }

    public void setStartPriceSuggestionsError(@Nullable String startPriceSuggestionsError) {
        this.startPriceSuggestionsError = startPriceSuggestionsError;
    }

    public void setAttributesSuggestions(
            @Nullable List<AttributeAutocompleteSuggestion> attributesSuggestions) {

        this.attributesSuggestions = attributesSuggestions;
    }

    public void setEndTimeSuggestions(
            @Nullable List<DateAutocompleteSuggestion> endTimeSuggestions) {

        this.endTimeSuggestions = endTimeSuggestions;
    }

    @Override
    public int describeContents() {
        // Returns zero, because the contents carry no file descriptors that would need a flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel has no field tags and is read purely by position. Any field added here must
        // be written and read at the same point in the companion class.
        PaperParcelAutocompleteSuggestionCollection.writeToParcel(this, dest, flags);
    }

}
