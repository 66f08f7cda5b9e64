/*
 * Converts a CertificateTypeSuggestion to and from a Parcel as an int certificateId followed by
 * the name string. It rebuilds the object through the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelCertificateTypeSuggestion {

  @NonNull
  static final Parcelable.Creator<CertificateTypeSuggestion> CREATOR = new Parcelable.Creator<CertificateTypeSuggestion>() {
    @Override
    public CertificateTypeSuggestion createFromParcel(Parcel parcel) {
      // certificateId is a primitive int with no null form. It is read first because writeToParcel
      // writes it before the name.
      int certificateId = parcel.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion(certificateId, name);
    }

    @Override
    public CertificateTypeSuggestion[] newArray(int size) {
      return new CertificateTypeSuggestion[size];
    }
  };

  static void writeToParcel(@NonNull final CertificateTypeSuggestion value,
      @NonNull final Parcel parcel, final int flags) {
    parcel.writeInt(value.getCertificateId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, flags);
  }
}
