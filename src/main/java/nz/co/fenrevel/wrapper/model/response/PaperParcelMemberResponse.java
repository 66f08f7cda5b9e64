/*
 * Parcels a member profile response: five profile strings, a nested Member, a favourite id string,
 * a nested Store, then the shared request, error-description and request-error fields, eleven
 * values in all. The nested Member and Store go through their own Parcelable adapters, while the
 * strings share one string adapter. createFromParcel assigns the first eight values straight to
 * the instance's fields and the last three through setters. writeToParcel reads the same fields
 * and getters in the same order. Since most values are strings read by the same adapter,
 * reordering one side swaps their contents rather than failing.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.Store;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelMemberResponse {
  /**
   * Each nested type has its own adapter field, and each is built with no creator of its own.
   */
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<MemberResponse> CREATOR
      = new Parcelable.Creator<MemberResponse>() {
    @Override public MemberResponse createFromParcel(Parcel source) {
      String firstName = STRING_ADAPTER.readFromParcel(source);
      String occupation = STRING_ADAPTER.readFromParcel(source);
      String biography = STRING_ADAPTER.readFromParcel(source);
      String quote = STRING_ADAPTER.readFromParcel(source);
      String photo = STRING_ADAPTER.readFromParcel(source);
      // The member object sits between photo and favouriteId, and writeToParcel emits it at the
      // same point.
      Member member = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      String favouriteId = STRING_ADAPTER.readFromParcel(source);
      Store store = STORE_PARCELABLE_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // Built empty and then filled field by field, so any field not assigned below keeps the
      // default the class gives it.
      MemberResponse _instance = new MemberResponse();
      _instance.firstName = firstName;
      _instance.occupation = occupation;
      _instance.biography = biography;
      _instance.quote = quote;
      _instance.photo = photo;
      _instance.member = member;
      _instance.favouriteId = favouriteId;
      _instance.store = store;
      _instance.setRequest(request);
      _instance.setErrorDescription(errorDescription);
      _instance.setError(error);
      return _instance;
    }

    @Override public MemberResponse[] newArray(int size) {
      return new MemberResponse[size];
    }
  };

  static void writeToParcel(@NonNull MemberResponse value, @NonNull Parcel dest,
      int flags) {
    // Reads the fields directly, so renaming any of them, or changing its visibility, means
    // changing both this method and createFromParcel.
    STRING_ADAPTER.writeToParcel(value.firstName, dest, flags);
    STRING_ADAPTER.writeToParcel(value.occupation, dest, flags);
    STRING_ADAPTER.writeToParcel(value.biography, dest, flags);
    STRING_ADAPTER.writeToParcel(value.quote, dest, flags);
    STRING_ADAPTER.writeToParcel(value.photo, dest, flags);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.member, dest, flags);
    STRING_ADAPTER.writeToParcel(value.favouriteId, dest, flags);
    STORE_PARCELABLE_ADAPTER.writeToParcel(value.store, dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
