/*
 * Reads and writes AutocompleteSuggestionCollection as a fixed sequence: title list, title error,
 * category list, category error, start-price list, start-price error, attribute list, end-time
 * list. Each list goes through Utils.writeNullable and readNullable with a ListAdapter that wraps
 * a ParcelableAdapter for its element type. Each error goes through the shared string adapter. The
 * static adapters are created once with the class and used in both directions, and CREATOR must
 * read in exactly the order writeToParcel writes.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.suggestions.AttributeAutocompleteSuggestion;
import nz.co.fenrevel.wrapper.model.suggestions.DateAutocompleteSuggestion;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAutocompleteSuggestionCollection {

    /**
     * Built with a null creator, as are the category, start-price and attribute element adapters.
     * Only the end-time element adapter is given a concrete creator.
     */
    static final TypeAdapter<AutocompleteSuggestion> AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(null);

    /**
     * Each list adapter passes every element to the element adapter declared just above it. Static
     * initialisers run in textual order, so that element adapter must come first.
     */
    static final TypeAdapter<List<AutocompleteSuggestion>> AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER
            = new ListAdapter<>(AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER);

    static final TypeAdapter<CategoryAutocompleteSuggestion> CATEGORY_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<CategoryAutocompleteSuggestion>> CATEGORY_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER
            = new ListAdapter<>(CATEGORY_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER);

    static final TypeAdapter<StartPriceAutocompleteSuggestion> START_PRICE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<StartPriceAutocompleteSuggestion>> START_PRICE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER
            = new ListAdapter<>(START_PRICE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER);

    static final TypeAdapter<AttributeAutocompleteSuggestion> ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<AttributeAutocompleteSuggestion>> ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER
            = new ListAdapter<>(ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER);

    /**
     * The one element adapter built with a concrete creator, DateAutocompleteSuggestion.CREATOR.
     * It is used for end-time elements in both directions.
     */
    static final TypeAdapter<DateAutocompleteSuggestion> DATE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(DateAutocompleteSuggestion.CREATOR);

    static final TypeAdapter<List<DateAutocompleteSuggestion>> DATE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER
            = new ListAdapter<>(DATE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER);


    static final Parcelable.Creator<AutocompleteSuggestionCollection> CREATOR
            = new Parcelable.Creator<AutocompleteSuggestionCollection>() {

        @Override
        public AutocompleteSuggestionCollection createFromParcel(Parcel source) {
            // The nullable wrapper brings a list that was written as null back as null. It pairs
            // with the writeNullable call for the same field.
            List<AutocompleteSuggestion> titleSuggestions
                    = Utils.readNullable(source, AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
            // Fetched in the middle of the sequence, but this is only a local alias and consumes
            // nothing from the parcel.
            TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
            String titleSuggestionsError = STRING_ADAPTER.readFromParcel(source);
            List<CategoryAutocompleteSuggestion> categorySuggestions
                    = Utils.readNullable(source, CATEGORY_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
            String categorySuggestionsError = STRING_ADAPTER.readFromParcel(source);
            List<StartPriceAutocompleteSuggestion> startPriceSuggestions
                    = Utils.readNullable(source, START_PRICE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
            String startPriceSuggestionsError = STRING_ADAPTER.readFromParcel(source);
            List<AttributeAutocompleteSuggestion> attributesSuggestions
                    = Utils.readNullable(source, ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
            // No error string sits between the attribute and end-time lists, matching
            // writeToParcel. Adding an error field would mean changing both methods at the same
            // position.
            List<DateAutocompleteSuggestion> endTimeSuggestions
                    = Utils.readNullable(source, DATE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);

            // Every field is read before the object exists. The setters then apply the values in
            // the same order they were read.
            AutocompleteSuggestionCollection value_ = new AutocompleteSuggestionCollection();
            value_.setTitleSuggestions(titleSuggestions);
            value_.setTitleSuggestionsError(titleSuggestionsError);
            value_.setCategorySuggestions(categorySuggestions);
            value_.setCategorySuggestionsError(categorySuggestionsError);
            value_.setStartPriceSuggestions(startPriceSuggestions);
            value_.setStartPriceSuggestionsError(startPriceSuggestionsError);
            value_.setAttributesSuggestions(attributesSuggestions);
            value_.setEndTimeSuggestions(endTimeSuggestions);

            return value_;
        }

        @Override
        public AutocompleteSuggestionCollection[] newArray(int size) {
            return new AutocompleteSuggestionCollection[size];
        }

    };

    /**
     * Writes in exactly the sequence CREATOR reads. For example, the title error string always
     * comes right after the title list, whether that list is null or not.
     */
    static void writeToParcel(AutocompleteSuggestionCollection value, Parcel dest, int flags) {
        Utils.writeNullable(value.getTitleSuggestions(), dest, flags,
                AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
        TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
        STRING_ADAPTER.writeToParcel(value.getTitleSuggestionsError(), dest, flags);
        Utils.writeNullable(value.getCategorySuggestions(), dest, flags,
                CATEGORY_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
        STRING_ADAPTER.writeToParcel(value.getCategorySuggestionsError(), dest, flags);
        Utils.writeNullable(value.getStartPriceSuggestions(), dest, flags,
                START_PRICE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
        STRING_ADAPTER.writeToParcel(value.getStartPriceSuggestionsError(), dest, flags);
        Utils.writeNullable(value.getAttributesSuggestions(), dest, flags,
                ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
        // The end-time list is written last, and its elements use the adapter built with
        // DateAutocompleteSuggestion.CREATOR. CREATOR reads them back with the same adapter.
        Utils.writeNullable(value.getEndTimeSuggestions(), dest, flags,
                DATE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
    }

}
