/*
 * Turns a CallToActionDetails into parcel data and back: a type enum, three strings and a state
 * enum, written in that order and read back in the same order into the five-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel codec for CallToActionDetails: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelCallToActionDetails {
  /**
   * Each enum type has its own adapter built from its class, and every read and write shares it.
   */
  static final TypeAdapter<CallToActionType> CALL_TO_ACTION_TYPE_ENUM_ADAPTER = new EnumAdapter<CallToActionType>(CallToActionType.class);
  static final TypeAdapter<CallToActionState> CALL_TO_ACTION_STATE_ENUM_ADAPTER = new EnumAdapter<CallToActionState>(CallToActionState.class);

  @NonNull
  static final Parcelable.Creator<CallToActionDetails> CREATOR = new Parcelable.Creator<CallToActionDetails>() {
    @Override
    public CallToActionDetails createFromParcel(Parcel parcel) {
      // Both enums are wrapped with readNullable here and writeNullable below, so a missing type
      // or state comes back as null.
      CallToActionType callToActionType = Utils.readNullable(parcel, CALL_TO_ACTION_TYPE_ENUM_ADAPTER);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String message = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String buttonText = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      CallToActionState state = Utils.readNullable(parcel, CALL_TO_ACTION_STATE_ENUM_ADAPTER);
      // title, message and buttonText are three Strings in a row, so swapping two of them still
      // compiles but would, for example, show the button text as the message.
      CallToActionDetails value = new CallToActionDetails(callToActionType, title, message, buttonText, state);
      return value;
    }

    @Override
    public CallToActionDetails[] newArray(int size) {
      return new CallToActionDetails[size];
    }
  };

  static void writeToParcel(@NonNull CallToActionDetails value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getCallToActionType(), dest, flags, CALL_TO_ACTION_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getButtonText(), dest, flags);
    Utils.writeNullable(value.getState(), dest, flags, CALL_TO_ACTION_STATE_ENUM_ADAPTER);
  }
}
