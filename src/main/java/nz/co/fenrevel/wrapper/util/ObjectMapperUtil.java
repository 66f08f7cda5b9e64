/*
 * Static helper that applies the shared API settings to a Jackson ObjectMapper the caller already
 * made. It returns nothing and changes the mapper in place, so call it once per mapper before that
 * mapper reads or writes anything.
 */
package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

/**
 * The settings every mapper of the API shares: property names as the API writes them (first
 * letter upper case) read from and written to the fields themselves, as most request models
 * keep only private fields, dates in the "/Date(milliseconds)/" form, and fields that a model does not
 * declare are skipped. Enum values are matched ignoring case, and values an enum does not know
 * read as null rather than failing the whole response.
 */
@Instrumented
public final class ObjectMapperUtil {

    private ObjectMapperUtil() {
    }

    public static void configureObjectMapper(@NonNull ObjectMapper objectMapper) {
        objectMapper.setPropertyNamingStrategy(new UpperCaseNamingStrategy());
        // Detects fields of every visibility, so private fields take part in binding without
        // getters or setters.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
        objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS, true);
        // Registering this module hands every java.util.Date value to DateDeserializer instead of
        // Jackson's built-in date parsing.
        SimpleModule dates = new SimpleModule();
        dates.addDeserializer(Date.class, new DateDeserializer());
        objectMapper.registerModule(dates);
    }
}
