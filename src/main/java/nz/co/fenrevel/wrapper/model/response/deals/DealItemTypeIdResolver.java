package nz.co.fenrevel.wrapper.model.response.deals;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Picks a deal item's class from its "Type": "Simple" (or 1) is a SimpleDealItem; any other type
 * is an UnknownDealItem.
 */
@Instrumented
public class DealItemTypeIdResolver extends TypeIdResolverBase {

    @Override
    public String idFromValue(Object value) {
        return value instanceof SimpleDealItem ? "Simple" : "Unknown";
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> suggestedType) {
        return idFromValue(value);
    }

    @Override
    public JavaType typeFromId(DatabindContext context, String id) {
        boolean simple = "Simple".equalsIgnoreCase(id) || "1".equals(id);
        return context.constructType(simple ? SimpleDealItem.class : UnknownDealItem.class);
    }

    @Override
    public JsonTypeInfo.Id getMechanism() {
        return JsonTypeInfo.Id.CUSTOM;
    }
}
