/*
 * Converts a Discount to and from a Parcel as eight positional values. The type enum and both
 * dates go through readNullable and writeNullable, so each may be null. The message uses the
 * string adapter, and the percentage, discounted fee and two use counts are primitives written
 * raw. createFromParcel reads in the same order writeToParcel writes, then fills a new Discount
 * through its setters.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;

@Instrumented
final class PaperParcelDiscount {

  static final TypeAdapter<Discount.Type> DISCOUNT__TYPE_ENUM_ADAPTER = new EnumAdapter<>(Discount.Type.class);
  /**
   * Dates are written using Java serialization through this adapter. startDate and endDate share
   * the one instance.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  @NonNull
  static final Parcelable.Creator<Discount> CREATOR = new Parcelable.Creator<Discount>() {

    @NonNull
    @Override
    public Discount[] newArray(int size) {
      return new Discount[size];
    }

    @Override
    public Discount createFromParcel(Parcel source) {
      Discount.Type type = readNullable(source, DISCOUNT__TYPE_ENUM_ADAPTER);
      String message = STRING_ADAPTER.readFromParcel(source);
      // Start date is read before end date, mirroring writeToParcel. Each is wrapped in
      // readNullable, so a missing date comes back as null.
      Date startDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date endDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // Two doubles and then two ints follow the dates. They are primitives with no null wrapping,
      // so their order must match writeToParcel exactly or percentage and fee, or the two use
      // counts, would swap.
      double percentage = source.readDouble();
      double discountedFee = source.readDouble();
      int maxUses = source.readInt();
      int memberUses = source.readInt();

      Discount target__ = new Discount();
      target__.setType(type);
      target__.setMessage(message);
      target__.setStartDate(startDate);
      target__.setEndDate(endDate);
      target__.setPercentage(percentage);
      target__.setDiscountedFee(discountedFee);
      target__.setMaxUses(maxUses);
      target__.setMemberUses(memberUses);
      return target__;
    }
  };

  /**
   * Writes the nullable type and dates with writeNullable and the primitives raw, in the order
   * createFromParcel reads them.
   */
  static void writeToParcel(@NonNull Discount value, @NonNull Parcel dest, int flags) {
    writeNullable(value.getType(), dest, flags, DISCOUNT__TYPE_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    writeNullable(value.getStartDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    writeNullable(value.getEndDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeDouble(value.getPercentage());
    dest.writeDouble(value.getDiscountedFee());
    dest.writeInt(value.getMaxUses());
    dest.writeInt(value.getMemberUses());
  }
}
