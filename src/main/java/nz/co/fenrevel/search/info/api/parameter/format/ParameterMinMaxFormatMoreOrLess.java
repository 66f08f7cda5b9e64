/*
 * Range wording for countable items such as rooms. It appends a singular or plural noun, uses "or
 * more"/"or less" phrasing, and treats a configurable ceiling as an open upper end. Only positive
 * bounds count, so zero and the -1 unset marker behave the same.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

@Instrumented
class ParameterMinMaxFormatMoreOrLess extends ParameterMinMaxFormatDefault {

    private final String plural;
    private final String singular;
    /**
     * A maximum equal to this means no upper limit; the two-argument constructor keeps this
     * default.
     */
    private float ceilingValue = 10000000;

    ParameterMinMaxFormatMoreOrLess(String plural, String singular) {
        this.plural = plural;
        this.singular = singular;
    }

    ParameterMinMaxFormatMoreOrLess(String plural, String singular, float ceilingValue) {
        this.plural = plural;
        this.singular = singular;
        this.ceilingValue = ceilingValue;
    }

    @NonNull
    @Override
    public String format(@NonNull ParameterMinMax parameterMinMax, float min, float max) {
        // If min and max are = and positive, we can safely assume the value that they're equal to
        if (min > 0 || max > 0) {
            if (min > 0 && max > 0) {
                if (min == max) {
                    // A single value of 1 takes the singular noun, e.g. "1 bedroom"; any other
                    // equal pair takes the plural.
                    if (min == 1) {
                        return parameterMinMax.getMinParameter().getValueFormatted()
                                + getSingular();
                    } else {
                        return parameterMinMax.getMinParameter().getValueFormatted()
                                + getPlural();
                    }
                } else {
                    // A range starting at 1 is phrased from the max alone: min 1 and max 3 give "3
                    // or less bathrooms". This check runs before the ceiling check, so with the
                    // doors ceiling of 5, min 1 and max 5 still give "5 or less doors".
                    if (min == 1) {
                        return parameterMinMax.getMaxParameter().getValueFormatted()
                                + " or less" + getPlural();
                    } else if (max == ceilingValue) {
                        return parameterMinMax.getMinParameter().getValueFormatted()
                                + " or more" + getPlural();
                    } else {
                        // The separator here is an en dash, unlike the hyphen the base class uses.
                        return parameterMinMax.getMinParameter().getValueFormatted() + "–"
                                + parameterMinMax.getMaxParameter().getValueFormatted()
                                + getPlural();
                    }
                }
            } else if (min > 0) {
                return parameterMinMax.getMinParameter().getValueFormatted() + " or more"
                        + getPlural();
            } else if (max > 0) {
                return parameterMinMax.getMaxParameter().getValueFormatted() + " or less"
                        + getPlural();
            }
        }

        return "";
    }

    @NonNull
    private String getPlural() {
        // A null or empty noun adds nothing, so no stray trailing space appears.
        if (plural == null || plural.isEmpty()) {
            return "";
        } else {
            return " " + plural;
        }
    }

    @NonNull
    private String getSingular() {
        if (singular == null || singular.isEmpty()) {
            return "";
        } else {
            return " " + singular;
        }
    }
}
