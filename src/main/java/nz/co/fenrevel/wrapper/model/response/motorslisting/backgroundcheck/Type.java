/*
 * Type tags for the JSON background check, each tied to its wire string. Jackson builds a constant
 * through create, which compares the strings exactly.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum Type {

    UNKNOWN("Unknown"),

    FULL("FullBackgroundCheck:http://api.fenrevel.co.nz/v1"),

    PARTIAL("PartialBackgroundCheck:http://api.fenrevel.co.nz/v1"),

    NO_CHECK("NoBackgroundCheck:http://api.fenrevel.co.nz/v1");

    @NonNull final String value;

    Type(@NonNull final String value) {
        this.value = value;
    }

    @JsonCreator
    public static Type create(@NonNull final String value) {
        for (Type type : Type.values()) {
            if (type.value.equals(value)) return type;
        }
        // Any unmatched string, including null or a case difference, maps to UNKNOWN instead of
        // throwing.
        return UNKNOWN;
    }

}
