package nz.co.fenrevel.wrapper.model.response.benefits;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Picks a loyalty benefit's class from its "Type": "FreeShipping" (or 1) and "SecondHandSelling"
 * (or 2); any other type is an UnknownBenefit.
 */
@Instrumented
public class LoyaltyBenefitTypeIdResolver extends TypeIdResolverBase {

    @Override
    public String idFromValue(Object value) {
        if (value instanceof FreeShippingBenefit) return "FreeShipping";
        if (value instanceof SecondHandSellingBenefit) return "SecondHandSelling";
        return "Unknown";
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> suggestedType) {
        return idFromValue(value);
    }

    @Override
    public JavaType typeFromId(DatabindContext context, String id) {
        Class<?> type;
        if ("FreeShipping".equalsIgnoreCase(id) || "1".equals(id)) {
            type = FreeShippingBenefit.class;
        } else if ("SecondHandSelling".equalsIgnoreCase(id) || "2".equals(id)) {
            type = SecondHandSellingBenefit.class;
        } else {
            type = UnknownBenefit.class;
        }
        return context.constructType(type);
    }

    @Override
    public JsonTypeInfo.Id getMechanism() {
        return JsonTypeInfo.Id.CUSTOM;
    }
}
