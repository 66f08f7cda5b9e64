/*
 * Common contract for one attribute's selection in a property search. Each implementation reports
 * whether anything is chosen, lists the raw chosen values, builds a display label from the
 * matching SearchParameter options, and turns the selection into query-string entries keyed by
 * that parameter's names.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.List;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.SearchParameter;

/**
 * Jackson writes and reads a "type" property holding one of these names, such as
 * "SearchParameterRangeInfo", and uses it to pick the concrete class when reading a stored search.
 */
@JsonSubTypes({
        @JsonSubTypes.Type(value = SearchParameterInfo.class, name = "SearchParameterInfo"),
        @JsonSubTypes.Type(value = SearchParameterRangeInfo.class, name = "SearchParameterRangeInfo"),
        @JsonSubTypes.Type(value = SearchParameterStringInfo.class, name = "SearchParameterStringInfo")
})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
public interface AttributeInfo extends Parcelable {

    boolean hasSelectedOptions();

    String getDisplayString(SearchParameter searchParameter, String name);

    List<String> getSelectedOptions();

    @NonNull
    Map<String, String> toQueryMap(SearchParameter attribute);

    @NonNull String getSearchParameterName();
}
