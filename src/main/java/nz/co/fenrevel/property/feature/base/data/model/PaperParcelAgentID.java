/*
 * Writes an AgentID into a Parcel and reads it back. writeToParcel puts the name and then the
 * photo URL, and CREATOR reads them in that same order before calling the constructor.
 */
package nz.co.fenrevel.property.feature.base.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel codec for AgentID: the name, then the nullable photo URL.
 */
final class PaperParcelAgentID {
  @NonNull
  static final Parcelable.Creator<AgentID> CREATOR = new Parcelable.Creator<AgentID>() {
    @Override
    public AgentID createFromParcel(Parcel source) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Must stay second: a Parcel has no field names, so each read takes whatever the next write
      // put there.
      String photoUrl = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      return new AgentID(name, photoUrl);
    }

    @Override
    public AgentID[] newArray(int size) {
      return new AgentID[size];
    }
  };

  private PaperParcelAgentID() {
  }

  static void writeToParcel(@NonNull AgentID value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getPhotoUrl(), dest, flags, StaticAdapters.STRING_ADAPTER);
  }
}
