/*
 * Converts a Promotion to and from a Parcel. Boxed Integer and Double values go through
 * writeNullable and readNullable, so null survives the round trip. The strings use the string
 * adapter, and the recommended flag is stored as an int. The CREATOR reads the nine values in the
 * same order that writeToParcel writes them.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPromotion {

  @NonNull
  static final Parcelable.Creator<Promotion> CREATOR =
      new Parcelable.Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
          // The id and minimumPhotoCount are boxed Integers read through readNullable. A null
          // written on one side comes back as null rather than 0.
          Integer id = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
          String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String longDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Each price is a nullable Double, unlike a raw double. This allows a missing price to
          // be kept distinct from 0.0.
          Double price = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
          // A stored 1 gives true, and anything else gives false.
          boolean recommended = source.readInt() == 1;
          Double originalPrice = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
          Integer minimumPhotoCount = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
          Double goodFor2RelistsFee = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
          Promotion value = new Promotion();
          value.setId(id);
          value.setName(name);
          value.setDescription(description);
          value.setLongDescription(longDescription);
          value.setPrice(price);
          value.setRecommended(recommended);
          value.setOriginalPrice(originalPrice);
          value.setMinimumPhotoCount(minimumPhotoCount);
          value.setGoodFor2RelistsFee(goodFor2RelistsFee);
          return value;
        }

        @Override
        public Promotion[] newArray(int size) {
          return new Promotion[size];
        }
      };

  /**
   * Write order defines the layout. For example, a null price is written as a marker with no
   * double after it. Reading it back with readNullable returns null and leaves the position at the
   * recommended int.
   */
  static void writeToParcel(@NonNull Promotion value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLongDescription(), dest, flags);
    Utils.writeNullable(value.getPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    dest.writeInt(value.isRecommended() ? 1 : 0);
    Utils.writeNullable(value.getOriginalPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMinimumPhotoCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    // The last value is the relist fee. Any new field added after it must be read after it in the
    // CREATOR too.
    Utils.writeNullable(value.getGoodFor2RelistsFee(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
