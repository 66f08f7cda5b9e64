/*
 * Writes a TaxInfo as its TaxType, three strings, two doubles and an applied flag. CREATOR reads
 * these back in the same order and passes them to the seven-argument TaxInfo constructor. The
 * write and the read are positional, so they must change together.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelTaxInfo {
  /**
   * Takes TaxType.class to map the values it reads back to constants; one instance serves every
   * call.
   */
  static final TypeAdapter<TaxType> TAX_TYPE_ENUM_ADAPTER = new EnumAdapter<>(TaxType.class);

  static void writeToParcel(@NonNull TaxInfo value, @NonNull Parcel dest, int flags) {
    // The type goes first, with no null marker in front of it, and it is read first in
    // createFromParcel.
    TypeAdapter<TaxType> _type_adapter = TAX_TYPE_ENUM_ADAPTER;
    _type_adapter.writeToParcel(value.getType(), dest, flags);
    TypeAdapter<String> _country_adapter = StaticAdapters.STRING_ADAPTER;
    _country_adapter.writeToParcel(value.getCountry(), dest, flags);
    TypeAdapter<String> _name_adapter = StaticAdapters.STRING_ADAPTER;
    _name_adapter.writeToParcel(value.getName(), dest, flags);
    // flatRate then taxAmount. Both are doubles, so swapping them would compile and would exchange
    // the values.
    dest.writeDouble(value.getFlatRate());
    dest.writeDouble(value.getTaxAmount());
    TypeAdapter<String> _description_adapter = StaticAdapters.STRING_ADAPTER;
    _description_adapter.writeToParcel(value.getDescription(), dest, flags);
    // applied is stored as 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(value.isApplied() ? 1 : 0);
  }

  @NonNull
  static final Parcelable.Creator<TaxInfo> CREATOR = new Parcelable.Creator<TaxInfo>() {
    @Override
    public TaxInfo createFromParcel(Parcel source) {
      final TypeAdapter<String> _adapter;
      final TaxType type;
      final String country;
      final String name;
      final double flatRate;
      final double taxAmount;
      final String description;
      final boolean applied;
      // The enum is read before the string adapter is even fetched, to match its first place in
      // the write.
      type = TAX_TYPE_ENUM_ADAPTER.readFromParcel(source);
      _adapter = StaticAdapters.STRING_ADAPTER;
      country = _adapter.readFromParcel(source);
      name = _adapter.readFromParcel(source);
      flatRate = source.readDouble();
      taxAmount = source.readDouble();
      description = _adapter.readFromParcel(source);
      applied = source.readInt() == 1;
      // The arguments follow the constructor's parameter order. Country, name and description are
      // all strings, and flatRate and taxAmount are both doubles, so a mistake in the order here
      // would still compile.
      return new TaxInfo(
          type,
          country,
          name,
          flatRate,
          taxAmount,
          description,
          applied
      );
    }

    @Override
    public TaxInfo[] newArray(int size) {
      return new TaxInfo[size];
    }
  };
}
