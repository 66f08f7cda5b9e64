/*
 * Packs a StoreSuggestion into a Parcel as one int member id followed by four strings, and CREATOR
 * rebuilds it by reading the same values in the same order. Nothing in the parcel names a field,
 * so the order of steps in writeToParcel and createFromParcel is the format itself. Adding,
 * removing or moving a write without the matching read hands every later string to the wrong
 * setter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelStoreSuggestion {

  static void writeToParcel(@NonNull StoreSuggestion value, @NonNull Parcel dest, int flags) {
    // The int goes ahead of the strings, which is why readInt is the first read in
    // createFromParcel.
    dest.writeInt(value.getMemberId());
    TypeAdapter<String> _storeName_adapter = StaticAdapters.STRING_ADAPTER;
    _storeName_adapter.writeToParcel(value.getStoreName(), dest, flags);
    TypeAdapter<String> _storePath_adapter = StaticAdapters.STRING_ADAPTER;
    _storePath_adapter.writeToParcel(value.getStorePath(), dest, flags);
    TypeAdapter<String> _description_adapter = StaticAdapters.STRING_ADAPTER;
    _description_adapter.writeToParcel(value.getDescription(), dest, flags);
    TypeAdapter<String> _logoImageUri_adapter = StaticAdapters.STRING_ADAPTER;
    _logoImageUri_adapter.writeToParcel(value.getLogoImageUri(), dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<StoreSuggestion> CREATOR = new Parcelable.Creator<StoreSuggestion>() {
    @Override
    public StoreSuggestion createFromParcel(Parcel source) {
      final int memberId_ = source.readInt();
      final TypeAdapter<String> _adapter;
      final String storeName_;
      final String storePath_;
      final String description_;
      final String logoImageUri_;
      // One string adapter serves all four reads; they come back as storeName, storePath,
      // description and logoImageUri, the order in which they were written.
      _adapter = StaticAdapters.STRING_ADAPTER;
      storeName_ = _adapter.readFromParcel(source);
      storePath_ = _adapter.readFromParcel(source);
      description_ = _adapter.readFromParcel(source);
      logoImageUri_ = _adapter.readFromParcel(source);
      // The object starts empty and is filled through setters, so StoreSuggestion needs a
      // no-argument constructor.
      StoreSuggestion value = new StoreSuggestion();
      value.setMemberId(memberId_);
      value.setStoreName(storeName_);
      value.setStorePath(storePath_);
      value.setDescription(description_);
      value.setLogoImageUri(logoImageUri_);
      return value;
    }

    @Override
    public StoreSuggestion[] newArray(int size) {
      // Returns an array of the requested length with every slot null, as the Parcelable.Creator
      // contract asks.
      return new StoreSuggestion[size];
    }
  };
}
