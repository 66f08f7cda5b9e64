package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Extends Quote, so toString appends the parent's text and parcelling must cover both the
 * inherited and the booking fields.
 */
@Instrumented
public class AcceptedBooking extends Quote implements Parcelable {

    public static final Creator<AcceptedBooking> CREATOR = PaperParcelAcceptedBooking.CREATOR;

    /**
     * An external reference id you provided for this booking
     */
    private String externalReferenceId;

    /**
     * Base64 encoded representation of the consignment document.
     * This will either be a .pdf document or an image (.png or .jpeg depending on
     * ConsignmentDocumentType).
     */
    private String consignmentDocument;

    /**
     * The image type of the `ConsignmentDocument` property. Either `pdf`, `png` or `jpeg`.
     */
    private DocumentType consignmentDocumentType;

    /**
     * Base64 encoded representation of the shipping label.
     * This will either be a .pdf document or an image (.png or .jpeg depending on LabelType).
     * ONLY APPLIES TO SELF PRINTED LABELS
     */
    private String label;

    /**
     * The image type of the `Label` property. Either `pdf`, `png`, `jpeg` or `txt`.
     * ONLY APPLIES TO SELF PRINTED LABELS
     */
    private DocumentType labelType;

    /**
     * Pick-up instructions entered as part of the booking
     */
    private String pickupInstructions;

    /**
     * Delivery instructions entered as part of the booking
     */
    private String deliveryInstructions;

    /**
     * Tracking information about this booking
     */
    private Tracking tracking;

    /**
     * The external tracking URL for this booking
     */
    private String externalTrackingUrl;

    /**
     * The name of the package
     */
    private String bookingName;

    /**
     * A boolean about if the label is a self printed label or not
     */
    private boolean willPrintLabel;

    @Override
    @NonNull
    public String toString() {
        // BookingName is not included in this text.
        return "AcceptedBooking{" +
                "consignmentDocument='" + consignmentDocument + '\'' +
                ", externalReferenceId='" + externalReferenceId + '\'' +
                ", consignmentDocumentType=" + consignmentDocumentType +
                ", label='" + label + '\'' +
                ", labelType=" + labelType +
                ", pickupInstructions='" + pickupInstructions + '\'' +
                ", deliveryInstructions='" + deliveryInstructions + '\'' +
                ", tracking=" + tracking +
                ", willPrintLabel=" + willPrintLabel +
                ", externalTrackingUrl=" + externalTrackingUrl +
                ", " + super.toString() + '}';
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public String getConsignmentDocument() {
        return consignmentDocument;
    }

    public void setConsignmentDocument(String consignmentDocument) {
        this.consignmentDocument = consignmentDocument;
    }

    public DocumentType getConsignmentDocumentType() {
        return consignmentDocumentType;
    }

    public void setConsignmentDocumentType(DocumentType consignmentDocumentType) {
        this.consignmentDocumentType = consignmentDocumentType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public DocumentType getLabelType() {
        return labelType;
    }

    public void setLabelType(DocumentType labelType) {
        this.labelType = labelType;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public void setTracking(Tracking tracking) {
        this.tracking = tracking;
    }

    /**
     * Named without the get prefix, so tools that look for getter names will not see this
     * property.
     */
    public boolean willPrintLabel() {
        return willPrintLabel;
    }

    public void setWillPrintLabel(boolean willPrintLabel) {
        this.willPrintLabel = willPrintLabel;
    }

    public String getDeliveryInstructions() {
        return deliveryInstructions;
    }

    public void setDeliveryInstructions(String deliveryInstructions) {
        this.deliveryInstructions = deliveryInstructions;
    }

    public String getPickupInstructions() {
        return pickupInstructions;
    }

    public void setPickupInstructions(String pickupInstructions) {
        this.pickupInstructions = pickupInstructions;
    }

    public String getExternalTrackingUrl() {
        return externalTrackingUrl;
    }

    public void setExternalTrackingUrl(String externalTrackingUrl) {
        this.externalTrackingUrl = externalTrackingUrl;
    }

    public String getBookingName() {
        return bookingName;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order in the parcel is owned by the generated PaperParcel class; adding a field
        // here without regenerating would leave it unparcelled.
        PaperParcelAcceptedBooking.writeToParcel(this, dest, flags);
    }
}
