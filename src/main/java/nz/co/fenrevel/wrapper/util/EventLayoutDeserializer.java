/*
 * Jackson deserializer that reads the current token text as a decimal integer and maps it to an
 * event layout through ActivityFeedEvent.EventLayoutType.fromIntValue.
 */
package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;

import nz.co.fenrevel.wrapper.model.ActivityFeedEvent;

@Instrumented
public class EventLayoutDeserializer extends JsonDeserializer<ActivityFeedEvent.EventLayout> {

  @Override public ActivityFeedEvent.EventLayout deserialize(@NonNull JsonParser jp, DeserializationContext ctxt)
      throws IOException, JsonProcessingException {
    // Non-numeric token text, such as "abc", throws NumberFormatException from Integer.parseInt.
    return ActivityFeedEvent.EventLayoutType.fromIntValue(Integer.parseInt(jp.getText()));
  }
}
