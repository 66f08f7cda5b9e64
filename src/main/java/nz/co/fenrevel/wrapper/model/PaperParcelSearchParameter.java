package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.LinkedHashMap;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Reads and writes SearchParameter to an Android Parcel field by field. createFromParcel must read
 * fields in exactly the order writeToParcel writes them; adding, removing or reordering a field on
 * one side only will misread every later field.
 */
@SuppressWarnings({"all", "ProtectedMemberInFinalClass", "ClassWithoutLogger"})
@Instrumented
final class PaperParcelSearchParameter {

  static final TypeAdapter<SearchParameter.Type> SEARCH_PARAMETER__TYPE_ENUM_ADAPTER = new EnumAdapter(SearchParameter.Type.class);
  // The null argument is passed to ParcelableAdapter as it stands; the same form is used for every
  // Parcelable adapter here.
  static final TypeAdapter<AttributeOption> ATTRIBUTE_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter(null);
  static final TypeAdapter<List<AttributeOption>> ATTRIBUTE_OPTION_LIST_ADAPTER = new ListAdapter(ATTRIBUTE_OPTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter(StaticAdapters.STRING_ADAPTER);
  static final TypeAdapter<SearchParameter> SEARCH_PARAMETER_PARCELABLE_ADAPTER = new ParcelableAdapter(null);
  // Nested parameters are SearchParameter values themselves, so a parameter's list can hold
  // parameters that carry their own nested lists.
  static final TypeAdapter<List<SearchParameter>> SEARCH_PARAMETER_LIST_ADAPTER = new ListAdapter(SEARCH_PARAMETER_PARCELABLE_ADAPTER);
  // The options map goes through Java serialization, not field-by-field parcelling, so its
  // LinkedHashMap insertion order comes back with it.
  static final TypeAdapter<LinkedHashMap<String, String>> STRING_STRING_LINKED_HASH_MAP_SERIALIZABLE_ADAPTER = new SerializableAdapter();
  @NonNull
  static final Parcelable.Creator<SearchParameter> CREATOR = new Parcelable.Creator<SearchParameter>() {
    @Override
    public SearchParameter createFromParcel(android.os.Parcel parcel) {
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String lowerBoundName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String upperBoundName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Nullable fields are read through Utils.readNullable, matching the Utils.writeNullable
      // calls in writeToParcel; a plain adapter read here would misalign the parcel.
      SearchParameter.Type type = Utils.readNullable(parcel, PaperParcelSearchParameter.SEARCH_PARAMETER__TYPE_ENUM_ADAPTER);
      // Booleans are stored as ints: 1 means true, and any other value reads back as false.
      boolean allowsMultipleValues = (parcel.readInt() == 1 ? true : false);
      List<AttributeOption> options = Utils.readNullable(parcel, PaperParcelSearchParameter.ATTRIBUTE_OPTION_LIST_ADAPTER);
      String mutualExclusionGroup = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String dependentOn = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String externalOptionsKey = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean displaySuggested = (parcel.readInt() == 1 ? true : false);
      String displayValue = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<String> dependentOnValues = Utils.readNullable(parcel, PaperParcelSearchParameter.STRING_LIST_ADAPTER);
      List<SearchParameter> nestedParameters = Utils.readNullable(parcel, PaperParcelSearchParameter.SEARCH_PARAMETER_LIST_ADAPTER);
      boolean displayNew = (parcel.readInt() == 1 ? true : false);
      LinkedHashMap<String, String> optionsMap = Utils.readNullable(parcel, PaperParcelSearchParameter.STRING_STRING_LINKED_HASH_MAP_SERIALIZABLE_ADAPTER);
      // The object is built with the no-arg constructor and then filled through setters, so every
      // field must have a setter for this to compile.
      SearchParameter value = new SearchParameter();
      value.setDisplayName(displayName);
      value.setName(name);
      value.setLowerBoundName(lowerBoundName);
      value.setUpperBoundName(upperBoundName);
      value.setType(type);
      value.setAllowsMultipleValues(allowsMultipleValues);
      value.setOptions(options);
      value.setMutualExclusionGroup(mutualExclusionGroup);
      value.setDependentOn(dependentOn);
      value.setExternalOptionsKey(externalOptionsKey);
      value.setDisplaySuggested(displaySuggested);
      value.setDisplayValue(displayValue);
      value.setDependentOnValues(dependentOnValues);
      value.setNestedParameters(nestedParameters);
      value.setDisplayNew(displayNew);
      value.setOptionsMap(optionsMap);
      return value;
    }

    @Override
    public SearchParameter[] newArray(int size) {
      return new SearchParameter[size];
    }
  };

  // Writes the fields in the order createFromParcel reads them. Strings go straight through the
  // string adapter; the enum, the lists and the map are wrapped in writeNullable.
  static void writeToParcel(@NonNull final SearchParameter value,
      @NonNull final android.os.Parcel parcel, final int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLowerBoundName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpperBoundName(), parcel, flags);
    Utils.writeNullable(value.getType(), parcel, flags, SEARCH_PARAMETER__TYPE_ENUM_ADAPTER);
    // Written as 1 or 0 so that the == 1 check on read gives back the same boolean.
    parcel.writeInt(value.isAllowsMultipleValues() ? 1 : 0);
    Utils.writeNullable(value.getOptions(), parcel, flags, ATTRIBUTE_OPTION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMutualExclusionGroup(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDependentOn(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExternalOptionsKey(), parcel, flags);
    parcel.writeInt(value.getDisplaySuggested() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayValue(), parcel, flags);
    Utils.writeNullable(value.getDependentOnValues(), parcel, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getNestedParameters(), parcel, flags, SEARCH_PARAMETER_LIST_ADAPTER);
    parcel.writeInt(value.isDisplayNew() ? 1 : 0);
    // The map is written last, so it is also the last field read back.
    Utils.writeNullable(value.getOptionsMap(), parcel, flags, STRING_STRING_LINKED_HASH_MAP_SERIALIZABLE_ADAPTER);
  }
}
