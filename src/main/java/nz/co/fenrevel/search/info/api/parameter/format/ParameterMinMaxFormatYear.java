/*
 * Year-range wording: equal bounds show a single year, one-sided ranges read "After" or "Before",
 * and a closed range needs a max below 3000. Only positive bounds count as set.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

@Instrumented
class ParameterMinMaxFormatYear extends ParameterMinMaxFormatDefault {

    @NonNull
    @Override
    public String format(@NonNull ParameterMinMax parameterMinMax, float min, float max) {
        // If min and max are = and positive, we can safely assume the value that they're equal to
        if (min > 0 || max > 0) {
            if (min == max) {
                return "" + parameterMinMax.getMinParameter().getValueFormatted();
            } else if (min > 0 && max > 0 && max < 3000) {
                return parameterMinMax.getMinParameter().getValueFormatted() + "–"
                        + parameterMinMax.getMaxParameter().getValueFormatted();
            } else if (min > 0) {
                return "After " + parameterMinMax.getMinParameter().getValueFormatted();
            } else if (max > 0) {
                return "Before " + parameterMinMax.getMaxParameter().getValueFormatted();
            }
        }

        return "";
    }
}
