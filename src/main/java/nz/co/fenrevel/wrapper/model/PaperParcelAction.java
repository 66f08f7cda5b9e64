/*
 * Converts an Action to and from an Android Parcel. writeToParcel flattens its twelve properties
 * in one fixed sequence, and CREATOR reads them back in that same sequence before setting each one
 * on a new Action. A Parcel carries no field names, only values in order, so the two methods stay
 * correct only while their orders match line for line. The static adapters at the top are shared
 * by both directions, so each property is encoded and decoded by the same adapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.util.SearchType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelAction {
  static final TypeAdapter<Action.Type> ACTION__TYPE_ENUM_ADAPTER = new EnumAdapter<Action.Type>(Action.Type.class);

  static final TypeAdapter<SearchType> SEARCH_TYPE_ENUM_ADAPTER = new EnumAdapter<SearchType>(SearchType.class);

  /**
   * Each list element is handled by the string adapter; a null list never reaches this adapter
   * because the nullable wrapper in both methods handles it.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
    @Override
    public Action createFromParcel(Parcel source) {
      String display = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The enum is an object reference that may be null, so it goes through the nullable wrapper,
      // which must pair with the writeNullable call at the same position in writeToParcel. Strings
      // skip the wrapper because the string adapter copes with null itself.
      Action.Type type = Utils.readNullable(source, ACTION__TYPE_ENUM_ADAPTER);
      String alternateUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Primitive ints are read raw with no null marker; moving this read before or after a
      // neighbouring string read would misalign every field that follows.
      int questionId = source.readInt();
      SearchType searchApi = Utils.readNullable(source, SEARCH_TYPE_ENUM_ADAPTER);
      String searchString = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int categoryId = source.readInt();
      int purchaseId = source.readInt();
      String buyerId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<String> listingIds = Utils.readNullable(source, STRING_LIST_ADAPTER);

      // Action is built with its no-argument constructor and then filled through setters, so the
      // read order above is set by the Parcel layout rather than by any constructor signature.
      Action instance = new Action();
      instance.setDisplay(display);
      instance.setType(type);
      instance.setAlternateUrl(alternateUrl);
      instance.setQuestionId(questionId);
      instance.setSearchApi(searchApi);
      instance.setSearchString(searchString);
      instance.setCategoryId(categoryId);
      instance.setPurchaseId(purchaseId);
      instance.setBuyerId(buyerId);
      instance.setFavouriteId(favouriteId);
      instance.setListingId(listingId);
      instance.setListingIds(listingIds);
      return instance;
    }

    @Override
    public Action[] newArray(int size) {
      return new Action[size];
    }
  };

  /**
   * Writes in exactly the order CREATOR reads: string, nullable enum, string, int, nullable enum,
   * string, int, int, three strings, nullable list. A new property must be added at the same
   * position in both methods.
   */
  static void writeToParcel(@NonNull Action value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplay(), dest, flags);
    Utils.writeNullable(value.getType(), dest, flags, ACTION__TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAlternateUrl(), dest, flags);
    dest.writeInt(value.getQuestionId());
    Utils.writeNullable(value.getSearchApi(), dest, flags, SEARCH_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchString(), dest, flags);
    dest.writeInt(value.getCategoryId());
    dest.writeInt(value.getPurchaseId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBuyerId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFavouriteId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    Utils.writeNullable(value.getListingIds(), dest, flags, STRING_LIST_ADAPTER);
  }
}
