/*
 * Formats a range parameter made of a min and a max sub-parameter into text such as "A-B", "A or
 * more" or "Less than B". The public entry point parses both bounds to floats, treating missing,
 * empty or unparsable values as -1, meaning unset. It then passes them to the package-visible
 * three-argument format, which subclasses override to change the wording while reusing the
 * parsing. An empty outcome becomes "Any".
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import android.util.Log;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

@Instrumented
public class ParameterMinMaxFormatDefault implements ParameterFormat {

    private static final String TAG = ParameterMinMaxFormatDefault.class.getName();

    @NonNull
    String format(@NonNull ParameterMinMax parameterMinMax, float min, float max) {
        // If min and max are equal and non-negative, we can safely assume the value that they're equal to
        if (min >= 0 || max >= 0) {
            if (min == max) {
                return "" + parameterMinMax.getMinParameter().getValueFormatted();
            } else {
                // A bound of 0 counts as unset from here on: min 0 and max 5 reach the "Less than"
                // branch.
                if (min > 0 && max > 0) {
                    return parameterMinMax.getMinParameter().getValueFormatted() + "-"
                            + parameterMinMax.getMaxParameter().getValueFormatted();
                } else if (min > 0) {
                    return parameterMinMax.getMinParameter().getValueFormatted() + " or more";
                } else if (max > 0) {
                    return "Less than "
                            + parameterMinMax.getMaxParameter().getValueFormatted();
                }
            }
        }

        // Reached when both bounds are negative, or when they differ and neither is positive, e.g.
        // min 0 and max -1. The caller turns this into "Any".
        return "";
    }

    @NonNull
    @Override
    public String format(@NonNull Parameter parameter) {
        // A parameter that is not a range gives an empty string here, not "Any".
        if (parameter instanceof ParameterMinMax) {
            return format((ParameterMinMax) parameter);
        }

        return "";
    }

    @NonNull
    private String format(@NonNull ParameterMinMax parameterMinMax) {
        String result = "";

        // If either sub-parameter is missing, nothing is parsed and the result falls through to
        // "Any".
        if (parameterMinMax.getMinParameter() != null && parameterMinMax.getMaxParameter() != null) {

            // -1 marks the bound as unset and stays in place on null, empty or unparsable input.
            float min = -1;
            try {
                if (parameterMinMax.getMinParameter().getValue() != null) {
                    if (!parameterMinMax.getMinParameter().getValue().isEmpty()) {
                        min = Float.parseFloat(parameterMinMax.getMinParameter().getValue());
                    }
                }
            } catch (NumberFormatException e) {
                // The failure is only logged at debug level; the bound stays at -1 and formatting
                // continues.
                LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Failed to parse '" +
                        parameterMinMax.getMinParameter().getValue() +
                        "' into a float, defaulting to -1 (any)");
            }

            float max = -1;

            if (parameterMinMax.getMaxParameter().getValue() != null) {
                if (!parameterMinMax.getMaxParameter().getValue().isEmpty()) {
                    try {
                        max = Float.parseFloat(parameterMinMax.getMaxParameter().getValue());
                    } catch (NumberFormatException e) {
                        LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Failed to parse '" +
                                parameterMinMax.getMaxParameter().getValue() +
                                "' into a float, defaulting to -1 (any)");
                    }
                }
            }

            result = format(parameterMinMax, min, max);
        }
        return result.isEmpty() ? "Any" : result;
    }
}
