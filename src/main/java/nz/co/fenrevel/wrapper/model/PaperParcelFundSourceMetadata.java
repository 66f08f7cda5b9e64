/*
 * Parcels FundSourceMetadata: name, logo, an optional list of prefixes, an optional list of digit
 * groupings, an optional validation algorithm and a security code length. The list fields use
 * composed adapters, where a list adapter wraps an element adapter. For digit groupings, a
 * list-of-lists adapter wraps a list-of-integers adapter. writeToParcel and CREATOR walk the same
 * sequence, and CREATOR fills a new instance through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.nullSafeClone;

@Instrumented
final class PaperParcelFundSourceMetadata {

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(STRING_ADAPTER);

  /**
   * Elements go through nullSafeClone of the integer adapter, so each Integer in a list is handled
   * with its own null check.
   */
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER =
      new ListAdapter<Integer>(nullSafeClone(INTEGER_ADAPTER));

  /**
   * Declared after INTEGER_LIST_ADAPTER because static fields initialise in source order; moving
   * it above would pass null as the inner adapter. For example, the groupings [[2,4],[3]] are
   * written as an outer list of two inner lists, the first holding 2 and 4, the second holding 3.
   */
  static final TypeAdapter<List<List<Integer>>> INTEGER_LIST_LIST_ADAPTER =
      new ListAdapter<List<Integer>>(nullSafeClone(INTEGER_LIST_ADAPTER));

  static final TypeAdapter<FundSourceMetadata.AccountValidationAlgorithm> FUND_SOURCE_METADATA__ACCOUNT_VALIDATION_ALGORITHM_ENUM_ADAPTER =
      new EnumAdapter<FundSourceMetadata.AccountValidationAlgorithm>(
          FundSourceMetadata.AccountValidationAlgorithm.class);

  @NonNull
  @SuppressWarnings("unchecked")
  static final Parcelable.Creator<FundSourceMetadata> CREATOR = new Parcelable.Creator<FundSourceMetadata>() {
    @Override public FundSourceMetadata createFromParcel(Parcel source) {
      String name = STRING_ADAPTER.readFromParcel(source);
      String logo = STRING_ADAPTER.readFromParcel(source);
      List<String> prefixes = Utils.readNullable(source, STRING_LIST_ADAPTER);
      // The nested list is itself optional: readNullable checks its marker before handing off to
      // the list-of-lists adapter.
      List<List<Integer>> digitGroupings = Utils.readNullable(source, INTEGER_LIST_LIST_ADAPTER);
      FundSourceMetadata.AccountValidationAlgorithm validationAlgorithm =
          Utils.readNullable(source, FUND_SOURCE_METADATA__ACCOUNT_VALIDATION_ALGORITHM_ENUM_ADAPTER);
      // The security code length is a plain int and is always present in the stream.
      int securityCodeLength = source.readInt();

      FundSourceMetadata fsMetadata = new FundSourceMetadata();
      fsMetadata.setName(name);
      fsMetadata.setLogo(logo);
      fsMetadata.setPrefixes(prefixes);
      fsMetadata.setDigitGroupings(digitGroupings);
      fsMetadata.setValidationAlgorithm(validationAlgorithm);
      fsMetadata.setSecurityCodeLength(securityCodeLength);

      return fsMetadata;
    }

    @Override
    public FundSourceMetadata[] newArray(int i) {
      return new FundSourceMetadata[i];
    }
  };

  /**
   * Uses the same field order as createFromParcel. The nested list adapters write each element
   * through the inner adapter in list order.
   */
  static void writeToParcel(@NonNull FundSourceMetadata value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    Utils.writeNullable(value.getPrefixes(), dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getDigitGroupings(), dest, flags, INTEGER_LIST_LIST_ADAPTER);
    Utils.writeNullable(value.getValidationAlgorithm(), dest, flags,
        FUND_SOURCE_METADATA__ACCOUNT_VALIDATION_ALGORITHM_ENUM_ADAPTER);
    dest.writeInt(value.getSecurityCodeLength());
  }

}
