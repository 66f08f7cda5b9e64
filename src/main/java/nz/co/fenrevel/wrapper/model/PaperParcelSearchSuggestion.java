package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Reads and writes SearchSuggestion to a Parcel. The four lists are read and written in the same
 * fixed order, and each one may be null.
 */
@SuppressWarnings({"all", "ProtectedMemberInFinalClass", "ClassWithoutLogger"})
@Instrumented
final class PaperParcelSearchSuggestion {

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter(StaticAdapters.STRING_ADAPTER);
  // Each suggestion element type gets its own Parcelable adapter, and that adapter is wrapped by
  // the list adapter below it.
  static final TypeAdapter<AutoSuggestion> AUTO_SUGGESTION_PARCELABLE_ADAPTER = new ParcelableAdapter(null);
  static final TypeAdapter<List<AutoSuggestion>> AUTO_SUGGESTION_LIST_ADAPTER = new ListAdapter(AUTO_SUGGESTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<CategorySuggestion> CATEGORY_SUGGESTION_PARCELABLE_ADAPTER = new ParcelableAdapter(null);
  static final TypeAdapter<List<CategorySuggestion>> CATEGORY_SUGGESTION_LIST_ADAPTER = new ListAdapter(CATEGORY_SUGGESTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<StoreSuggestion> STORE_SUGGESTION_PARCELABLE_ADAPTER = new ParcelableAdapter(null);
  static final TypeAdapter<List<StoreSuggestion>> STORE_SUGGESTION_LIST_ADAPTER = new ListAdapter(STORE_SUGGESTION_PARCELABLE_ADAPTER);
  @NonNull
  static final Parcelable.Creator<SearchSuggestion> CREATOR = new Parcelable.Creator<SearchSuggestion>() {
    @Override
    public SearchSuggestion createFromParcel(android.os.Parcel parcel) {
      // Read order must match writeToParcel: recent searches, auto, category, then store
      // suggestions.
      List<String> recentSearches = Utils.readNullable(parcel, PaperParcelSearchSuggestion.STRING_LIST_ADAPTER);
      List<AutoSuggestion> autoSuggestions = Utils.readNullable(parcel, PaperParcelSearchSuggestion.AUTO_SUGGESTION_LIST_ADAPTER);
      List<CategorySuggestion> categorySuggestions = Utils.readNullable(parcel, PaperParcelSearchSuggestion.CATEGORY_SUGGESTION_LIST_ADAPTER);
      List<StoreSuggestion> storeSuggestions = Utils.readNullable(parcel, PaperParcelSearchSuggestion.STORE_SUGGESTION_LIST_ADAPTER);
      // The object is built empty and filled through setters; any field not set here keeps the
      // default from the no-arg constructor.
      SearchSuggestion value = new SearchSuggestion();
      value.setRecentSearches(recentSearches);
      value.setAutoSuggestions(autoSuggestions);
      value.setCategorySuggestions(categorySuggestions);
      value.setStoreSuggestions(storeSuggestions);
      return value;
    }

    @Override
    public SearchSuggestion[] newArray(int size) {
      return new SearchSuggestion[size];
    }
  };

  // Each list goes through writeNullable, so a null list is written as null and comes back as null
  // rather than as an empty list.
  static void writeToParcel(@NonNull final SearchSuggestion value,
      @NonNull final android.os.Parcel parcel, final int flags) {
    Utils.writeNullable(value.getRecentSearches(), parcel, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getAutoSuggestions(), parcel, flags, AUTO_SUGGESTION_LIST_ADAPTER);
    Utils.writeNullable(value.getCategorySuggestions(), parcel, flags, CATEGORY_SUGGESTION_LIST_ADAPTER);
    Utils.writeNullable(value.getStoreSuggestions(), parcel, flags, STORE_SUGGESTION_LIST_ADAPTER);
  }
}
