/*
 * Lazily created shared validator that accepts every parameter list as a favourite search.
 */
package nz.co.fenrevel.search.info.api.parameter.validators;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.info.api.parameter.ParameterList;

@Instrumented
public final class FavouriteSearchValidatorDefault implements FavouriteSearchValidator {

    private static FavouriteSearchValidator defaultValidator;

    /**
     * The private constructor means instances come only from getDefaultInstance.
     */
    private FavouriteSearchValidatorDefault() {

    }

    @NonNull
    public static FavouriteSearchValidator getDefaultInstance() {
        // Built on the first call and returned unchanged on every later call.
        if (defaultValidator == null) {
            defaultValidator = new FavouriteSearchValidatorDefault();
        }
        return defaultValidator;
    }


    @Override
    public boolean isFavouriteSearch(@NonNull ParameterList parameterList) {
        // Accepts every list whatever it contains.
        return true;
    }
}
