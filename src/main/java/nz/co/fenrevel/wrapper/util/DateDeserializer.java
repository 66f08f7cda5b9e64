/*
 * Jackson deserializer that turns strings such as "/Date(-86400000)/" into a Date by reading the
 * leading signed millisecond count; that example gives one day before the epoch. Text after the
 * digits is ignored, and text that does not match throws IOException.
 */
package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses dates in the "/Date(milliseconds)/" string format by extracting the millisecond value.
 */
@Instrumented
public class DateDeserializer extends JsonDeserializer<Date> {
  private static Pattern pattern;

  @Override public Date deserialize(@NonNull JsonParser jp, DeserializationContext ctxt) throws IOException {
    return getDateFromString(jp.getText());
  }

  private Date getDateFromString(String dateString) throws IOException {
    if (dateString == null) return null;

    // The pattern is compiled on first use and cached. Only the prefix is anchored, so a trailing
    // offset before ")/" is accepted. A 19-digit value beyond the long range still fails in
    // Long.parseLong with NumberFormatException.
    if (pattern == null) pattern = Pattern.compile("^/Date\\((-?\\d{1,19})");
    Matcher matcher = pattern.matcher(dateString);
    if (matcher.find()) {
      return new Date(Long.parseLong(matcher.group(1)));
    } else {
      throw new IOException("Date format not supported: " + dateString);
    }
  }
}
