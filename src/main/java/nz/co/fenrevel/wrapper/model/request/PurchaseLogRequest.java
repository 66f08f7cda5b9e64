/*
 * Wraps one purchase event for JSON through Jackson: a listing id, an event type and an optional
 * referring search query id. EventType serializes as its int value through @JsonValue, so
 * BUY_NOW_START is written as 1 and BID_START as 2.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PurchaseLogRequest {

  private final Event event;

  @JsonCreator public PurchaseLogRequest(@NonNull Event event) {
    this.event = event;
  }

  @Instrumented
  public static class Event {

    @NonNull private final String listingId;
    @Nullable private final String referringSearchQueryId;
    @NonNull private final EventType eventType;

    @JsonCreator
    public Event(@NonNull String listingId, @NonNull EventType eventType,
        @Nullable String referringSearchQueryId) {
      this.listingId = listingId;
      this.eventType = eventType;
      this.referringSearchQueryId = referringSearchQueryId;
    }
  }

  @Instrumented
  public static enum EventType {
    /**
     * UNKNOWN maps to -1, set apart from the positive codes of the other two constants.
     */
    UNKNOWN(-1),
    BUY_NOW_START(1),
    BID_START(2);

    @JsonValue int value;

    EventType(int value) {
      this.value = value;
    }
  }
}
