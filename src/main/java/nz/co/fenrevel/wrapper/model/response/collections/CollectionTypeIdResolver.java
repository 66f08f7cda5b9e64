package nz.co.fenrevel.wrapper.model.response.collections;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.Collection;

/**
 * Picks a collection's class from its "LayoutType": 1 stores, 2 listings, 3 promos; any other
 * layout is an UnknownCollection, which the results leave empty.
 */
@Instrumented
public class CollectionTypeIdResolver extends TypeIdResolverBase {

    @Override
    public String idFromValue(Object value) {
        return String.valueOf(((Collection<?>) value).getLayoutType());
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> suggestedType) {
        return idFromValue(value);
    }

    @Override
    public JavaType typeFromId(DatabindContext context, String id) {
        Class<?> type;
        switch (id == null ? "" : id) {
            case "1": type = StoresCollection.class; break;
            case "2": type = ListingsCollection.class; break;
            case "3": type = PromosCollection.class; break;
            default: type = UnknownCollection.class;
        }
        return context.constructType(type);
    }

    @Override
    public JsonTypeInfo.Id getMechanism() {
        return JsonTypeInfo.Id.CUSTOM;
    }
}
