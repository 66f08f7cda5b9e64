/*
 * Contract that decides whether a set of search parameters qualifies as a favourite search.
 */
package nz.co.fenrevel.search.info.api.parameter.validators;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.info.api.parameter.ParameterList;

@Instrumented
public interface FavouriteSearchValidator {

    boolean isFavouriteSearch(@NonNull ParameterList parameterList);

}
