/*
 * Counts a search as a favourite only when its "search_string" parameter exists, is active and
 * reports a customised value.
 */
package nz.co.fenrevel.search.info.api.parameter.validators;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;

@Instrumented
public class FavouriteSearchValidatorGeneral implements FavouriteSearchValidator {

    @Override
    public boolean isFavouriteSearch(@NonNull ParameterList parameterList) {
        Parameter search = parameterList.get("search_string");
        // A list without a "search_string" entry is never a favourite.
        if (search == null) {
            return false;
        }

        return search.isActive() && search.hasValueBeenCustomised();
    }
}
