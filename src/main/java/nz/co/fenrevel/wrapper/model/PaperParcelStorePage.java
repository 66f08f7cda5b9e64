/*
 * Writes a StorePage to a Parcel as two strings, heading then text. It restores the page by
 * reading them in the same order and applying them through setters on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelStorePage {
  @NonNull
  static final Parcelable.Creator<StorePage> CREATOR = new Parcelable.Creator<StorePage>() {
    @Override
    public StorePage createFromParcel(Parcel source) {
      // Both values are strings, so reversing the order on only one side would still compile and
      // silently swap heading and text.
      String heading = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      StorePage instance = new StorePage();
      instance.setHeading(heading);
      instance.setText(text);

      return instance;
    }

    @Override
    public StorePage[] newArray(int size) {
      // Supplies correctly typed arrays when pages are unparcelled as an array; the entries are
      // filled in afterwards.
      return new StorePage[size];
    }
  };

  static void writeToParcel(@NonNull StorePage instance, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getHeading(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getText(), parcel, flags);
  }
}
