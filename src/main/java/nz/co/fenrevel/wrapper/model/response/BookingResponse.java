/*
 * Holds the result of a shipping booking: the success flag, the booking's ids, the consignment
 * document and label each paired with a DocumentType, the minimum top-up required, and a status
 * code with description. Unlike several responses here, it does not extend RootModel, so it
 * carries only the fields declared below.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.DocumentType;

/**
 * BookingResponse as the API returns it; parcelled by PaperParcelBookingResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class BookingResponse implements Parcelable {
    public static final Parcelable.Creator<BookingResponse> CREATOR = PaperParcelBookingResponse.CREATOR;

    protected boolean success;
    /**
     * An int id that defaults to 0 when the response carries none.
     */
    protected int fenreVelShippingId;
    protected String externalReferenceId;
    /**
     * The document string and its DocumentType are separate fields, so callers read both to know
     * how to handle the string; label and labelType pair the same way.
     */
    protected String consignmentDocument;
    protected DocumentType consignmentDocumentType;
    protected String label;
    protected DocumentType labelType;
    /**
     * A float that defaults to 0 when absent; float keeps about seven significant digits, so a
     * value such as 12.34 is held as the nearest float, not exactly.
     */
    protected float minimumTopUpRequired;
    protected String bookingName;
    protected String description;
    /**
     * Held alongside success, and the class never derives one from the other.
     */
    protected int statusCode;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public int getFenreVelShippingId() { return fenreVelShippingId; }
    public void setFenreVelShippingId(int fenreVelShippingId) { this.fenreVelShippingId = fenreVelShippingId; }
    public String getExternalReferenceId() { return externalReferenceId; }
    public void setExternalReferenceId(String externalReferenceId) { this.externalReferenceId = externalReferenceId; }
    public String getConsignmentDocument() { return consignmentDocument; }
    public void setConsignmentDocument(String consignmentDocument) { this.consignmentDocument = consignmentDocument; }
    public DocumentType getConsignmentDocumentType() { return consignmentDocumentType; }
    public void setConsignmentDocumentType(DocumentType consignmentDocumentType) { this.consignmentDocumentType = consignmentDocumentType; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public DocumentType getLabelType() { return labelType; }
    public void setLabelType(DocumentType labelType) { this.labelType = labelType; }
    public float getMinimumTopUpRequired() { return minimumTopUpRequired; }
    public void setMinimumTopUpRequired(float minimumTopUpRequired) { this.minimumTopUpRequired = minimumTopUpRequired; }
    public String getBookingName() { return bookingName; }
    public void setBookingName(String bookingName) { this.bookingName = bookingName; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelBookingResponse.writeToParcel(this, dest, flags);
    }
}
