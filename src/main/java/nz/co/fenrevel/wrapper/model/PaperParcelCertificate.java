/*
 * Converts a Certificate to and from a Parcel. writeToParcel emits eleven values through getters
 * in a fixed order, and createFromParcel reads them back in that order and passes them by position
 * to Certificate's eleven-argument constructor. Every numeric field and isCurrent are boxed and go
 * through Utils nullable wrappers, so null values survive, while the three strings use the string
 * adapter directly.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCertificate {

  @NonNull
  static final Parcelable.Creator<Certificate> CREATOR = new Parcelable.Creator<Certificate>() {
    @Override
    public Certificate createFromParcel(Parcel parcel) {
      java.lang.Integer certificateId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String certificateTypeName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      java.lang.Integer certificateTypeId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String issuer = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      java.lang.Integer issueMonth = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      java.lang.Integer issueYear = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      java.lang.Integer expiryMonth = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      java.lang.Integer expiryYear = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      // isCurrent is a boxed Boolean read with BOOLEAN_ADAPTER under readNullable, unlike the
      // int-encoded primitive flags in other classes. It therefore keeps three states: true, false
      // and null.
      java.lang.Boolean isCurrent = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      java.lang.Integer resourceId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String resourceFileName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Arguments are matched by position. Issue and expiry month and year are four Integers in a
      // row, so swapping two would still compile but would mix the values.
      return new nz.co.fenrevel.wrapper.model.Certificate(certificateId, certificateTypeName, certificateTypeId, issuer, issueMonth, issueYear, expiryMonth, expiryYear, isCurrent, resourceId, resourceFileName);
    }

    @Override
    public Certificate[] newArray(int size) {
      return new Certificate[size];
    }
  };

  /**
   * Writes in the same order as the reads above. Each getter must line up with its matching
   * constructor parameter position.
   */
  static void writeToParcel(@NonNull final Certificate value, @NonNull final Parcel parcel,
      final int flags) {
    Utils.writeNullable(value.getCertificateId(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCertificateTypeName(), parcel, flags);
    Utils.writeNullable(value.getCertificateTypeId(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIssuer(), parcel, flags);
    Utils.writeNullable(value.getIssueMonth(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getIssueYear(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getExpiryMonth(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getExpiryYear(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.isCurrent(), parcel, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getResourceId(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResourceFileName(), parcel, flags);
  }
}
