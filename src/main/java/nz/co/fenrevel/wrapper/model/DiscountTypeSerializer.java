/*
 * Writes a Discount.Type to JSON as its integer code, so GALLERY becomes 2, the same code
 * Type.fromInt accepts when reading.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;

@Instrumented
public class DiscountTypeSerializer extends JsonSerializer<Discount.Type> {
    @Override
    public void serialize(Discount.Type value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        jgen.writeNumber(value.getIntValue());
    }
}
