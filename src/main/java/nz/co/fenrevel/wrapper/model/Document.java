/*
 * Holds a saved document: an id, a file name, a document type and the document's data as a string,
 * parcelled through PaperParcelDocument. The type is bound to the JSON property DocumentType, and
 * Type.fromInt turns the integer found there into a constant.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class Document implements Parcelable {
    public static final Parcelable.Creator<Document> CREATOR = PaperParcelDocument.CREATOR;

    protected int savedDocumentId;
    protected String fileName;
    @JsonProperty("DocumentType")
    protected Type type;
    protected String savedDocumentData;

    /**
     * Leaves every field at its default: the id is 0 and the references are null.
     */
    public Document() {
    }

    /**
     * Sets three fields; savedDocumentId stays 0.
     */
    public Document(String fileName, Type type, String savedDocumentData) {
        this.fileName = fileName;
        this.type = type;
        this.savedDocumentData = savedDocumentData;
    }

    @NonNull
    @Override
    public String toString() {
        // The type must be non-null here, because this calls type.toString(). It prints the
        // display text, such as CoverLetter.
        return "Document{" +
                "savedDocumentId=" + savedDocumentId +
                ", fileName='" + fileName + '\'' +
                ", type='" + type.toString() + '\'' +
                ", savedDocumentData='" + savedDocumentData + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        PaperParcelDocument.writeToParcel(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Instrumented
    public enum Type {
        UNKNOWN(-1, "Unknown"),
        CV(0, "Cv"),
        COVER_LETTER(1, "CoverLetter"),
        OTHER(2, "Other"),
        ALL(4, "All");

        private final int intValue;

        private final String stringValue;

        Type(@NonNull Integer intValue, @NonNull String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }

        @Override
        public String toString() {
            return stringValue;
        }

        /**
         * The codes skip 3, so fromInt(3), like any other unmatched value, returns UNKNOWN, while
         * fromInt(4) returns ALL.
         */
        @JsonCreator
        @NonNull
        public static Type fromInt(int value) {
            Type[] enums = values();
            for (Type anEnum : enums) {
                if (anEnum.intValue == value)
                    return anEnum;
            }
            return UNKNOWN;
        }
    }
}
