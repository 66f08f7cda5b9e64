/*
 * Writes AddSkillResponse into a Parcel and rebuilds it from one. The layout is the skill id, the
 * success flag encoded as 1 or 0, three strings and a RequestError. createFromParcel reads it
 * front to back and hands each value to a setter on a new AddSkillResponse. Both methods share the
 * static RequestError adapter, and their field order must stay identical.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelAddSkillResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<AddSkillResponse> CREATOR = new Parcelable.Creator<AddSkillResponse>() {
    @Override
    public AddSkillResponse createFromParcel(Parcel source) {
      int skillId;
      skillId = source.readInt();
      boolean success;
      // Compares with 1 instead of converting directly, so a stored 1 restores true and a stored 0
      // restores false.
      success = source.readInt() == 1;
      String description;
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request;
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription;
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error;
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      AddSkillResponse instance = new AddSkillResponse();
      instance.setSkillId(skillId);
      instance.setSuccess(success);
      instance.setDescription(description);
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @Override
    public AddSkillResponse[] newArray(int size) {
      return new AddSkillResponse[size];
    }
  };

  /**
   * The write order defines the parcel layout that createFromParcel above depends on. Any new
   * field needs a matching read at the same position.
   */
  static void writeToParcel(@NonNull AddSkillResponse target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getSkillId());
    dest.writeInt((target.isSuccess() ? 1 : 0));
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
