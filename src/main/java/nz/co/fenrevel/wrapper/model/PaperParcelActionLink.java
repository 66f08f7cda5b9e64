/*
 * Parcels an ActionLink as four strings, href, rel, prompt and method, written and read in that
 * order. The string adapter handles null itself, so no presence markers are needed, and CREATOR
 * passes the values straight to the four-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelActionLink {
  @NonNull
  static final Parcelable.Creator<ActionLink> CREATOR = new Parcelable.Creator<ActionLink>() {
    @Override
    public ActionLink createFromParcel(Parcel source) {
      String href = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String rel = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String prompt = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String method = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Constructor arguments are positional and all four are Strings, so reordering the reads or
      // the parameters would compile but silently swap values.
      return new ActionLink(href, rel, prompt, method);
    }

    @Override
    public ActionLink[] newArray(int size) {
      return new ActionLink[size];
    }
  };

  static void writeToParcel(@NonNull ActionLink value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHref(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRel(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPrompt(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMethod(), dest, flags);
  }
}
