/*
 * Maps integer codes from JSON to file-format constants through fromInt. Unlike the other enums
 * here, UNKNOWN is 0, so both 0 and any unmatched value such as 9 give UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum DocumentType {
    UNKNOWN(0),
    PDF(1),
    MICROSOFT_WORD(2),
    MICROSOFT_EXCEL(3);

    private final int intValue;

    DocumentType(int intValue) {
        this.intValue = intValue;
    }

    @JsonCreator
    @NonNull
    public static DocumentType fromInt(int value) {
        DocumentType[] enums = values();
        for (DocumentType anEnum : enums) {
            if (anEnum.intValue == value)
                return anEnum;
        }
        return UNKNOWN;
    }
}
