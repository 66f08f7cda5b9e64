/*
 * Converts a CategoryDTO to and from an Android Parcel. writeToParcel appends thirteen values in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order before filling a
 * new CategoryDTO through its setters. The Parcel carries no field names, so the two sequences
 * must stay aligned: adding, removing or reordering a field on one side shifts every later read.
 * The parent and each subcategory are themselves CategoryDTOs, so writing one category writes its
 * nested categories through the Parcelable adapter. The static adapters are shared by both
 * directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCategoryDTO {
  /**
   * Element adapter for CategoryDTO. It is used directly for the parent field and, through the
   * list adapter below, for every subcategory.
   */
  static final TypeAdapter<CategoryDTO> CATEGORY_D_T_O_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  static final TypeAdapter<List<CategoryDTO>> CATEGORY_D_T_O_LIST_ADAPTER = new ListAdapter<CategoryDTO>(CATEGORY_D_T_O_PARCELABLE_ADAPTER);

  /**
   * Adapter for the AreaOfBusiness enum. It is only used through Utils.readNullable and
   * Utils.writeNullable, so a missing area comes back as null.
   */
  static final TypeAdapter<AreaOfBusiness> AREA_OF_BUSINESS_ENUM_ADAPTER = new EnumAdapter(AreaOfBusiness.class);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  @NonNull
  static final Parcelable.Creator<CategoryDTO> CREATOR = new Parcelable.Creator<CategoryDTO>() {
    @Override
    public CategoryDTO createFromParcel(Parcel parcel) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String number = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String path = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Booleans travel as ints: the writer emits 1 or 0, and the test == 1 turns any other value
      // into false. A true isRestricted is written as 1 and reads back as true.
      boolean isRestricted = parcel.readInt() == 1;
      boolean hasClassifieds = parcel.readInt() == 1;
      boolean canHaveSecondCategory = parcel.readInt() == 1;
      boolean canBeSecondCategory = parcel.readInt() == 1;
      nz.co.fenrevel.wrapper.model.CategoryDTO parent = CATEGORY_D_T_O_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // Subcategories and areaOfBusiness are the only fields here read through Utils.readNullable,
      // matching the two writeNullable calls in writeToParcel. Dropping the wrapper on one side
      // only would desynchronise every later read.
      java.util.List subcategories = Utils.readNullable(parcel, CATEGORY_D_T_O_LIST_ADAPTER);
      nz.co.fenrevel.wrapper.model.AreaOfBusiness areaOfBusiness = Utils.readNullable(parcel, AREA_OF_BUSINESS_ENUM_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      nz.co.fenrevel.wrapper.RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // The object is built only after all thirteen reads, so the order of the setter calls has no
      // effect on the parcel layout.
      nz.co.fenrevel.wrapper.model.CategoryDTO value = new nz.co.fenrevel.wrapper.model.CategoryDTO();
      value.setName(name);
      value.setNumber(number);
      value.setPath(path);
      value.setIsRestricted(isRestricted);
      value.setHasClassifieds(hasClassifieds);
      value.setCanHaveSecondCategory(canHaveSecondCategory);
      value.setCanBeSecondCategory(canBeSecondCategory);
      value.setParent(parent);
      value.setSubcategories(subcategories);
      value.setAreaOfBusiness(areaOfBusiness);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public CategoryDTO[] newArray(int size) {
      return new CategoryDTO[size];
    }
  };

  /**
   * Writes the values in exactly the order createFromParcel reads them, passing flags unchanged to
   * each adapter.
   */
  static void writeToParcel(@NonNull final CategoryDTO value, @NonNull final Parcel parcel,
      final int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPath(), parcel, flags);
    parcel.writeInt(value.isRestricted() ? 1 : 0);
    parcel.writeInt(value.hasClassifieds() ? 1 : 0);
    parcel.writeInt(value.canHaveSecondCategory() ? 1 : 0);
    parcel.writeInt(value.canBeSecondCategory() ? 1 : 0);
    CATEGORY_D_T_O_PARCELABLE_ADAPTER.writeToParcel(value.getParent(), parcel, flags);
    Utils.writeNullable(value.getSubcategories(), parcel, flags, CATEGORY_D_T_O_LIST_ADAPTER);
    Utils.writeNullable(value.getAreaOfBusiness(), parcel, flags, AREA_OF_BUSINESS_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
