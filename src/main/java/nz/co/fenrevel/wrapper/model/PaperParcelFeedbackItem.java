/*
 * Carries one FeedbackItem through a Parcel and back, writing and reading its fields in one shared
 * order. The fields are flags, dates, text fields, the feedback type, the member who left it,
 * identifiers, the maximum bid and the request/error details. Flags and the bid go straight to the
 * Parcel as ints, while optional dates and the type pass through nullable helpers. The nested
 * Member and RequestError use their own Parcelable implementations. createFromParcel reads
 * everything first and only then fills a new FeedbackItem through its setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFeedbackItem {

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  /**
   * Converts FeedbackItem.Type constants for the Parcel. Both of its uses are wrapped in the
   * nullable helpers, so an item with no type round-trips as null.
   */
  static final TypeAdapter<FeedbackItem.Type> FEEDBACK_ITEM__TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(FeedbackItem.Type.class);

  /**
   * Hands the member who left the feedback to Member's own Parcelable implementation.
   */
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<FeedbackItem> CREATOR = new Parcelable.Creator<FeedbackItem>() {
    @Override
    public FeedbackItem createFromParcel(Parcel in) {
      // The stream starts with the seller flag, where 1 reads as true and any other int as false.
      boolean isSeller = in.readInt() == 1;
      Date dateEntered = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Date dateResponded = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      String response = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      boolean hasReturnedFeedback = in.readInt() == 1;
      String sellerId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The type is optional. The nullable helper returns null when the writer had no type, and
      // otherwise passes the read to the enum adapter.
      FeedbackItem.Type feedbackType = Utils.readNullable(in, FEEDBACK_ITEM__TYPE_ENUM_ADAPTER);
      Member feedbackFrom = MEMBER_PARCELABLE_ADAPTER.readFromParcel(in);
      String feedbackId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String purchaseId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The bid amount is a plain int. It is read from the slot writeToParcel gives it, between
      // purchaseId and the request string.
      int maximumBidAmount = in.readInt();
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

      // Setters run only after every value has been read, so a failed read leaves no half-filled
      // FeedbackItem behind.
      FeedbackItem feedbackItem = new FeedbackItem();
      feedbackItem.setIsSeller(isSeller);
      feedbackItem.setDateEntered(dateEntered);
      feedbackItem.setText(text);
      feedbackItem.setListingId(listingId);
      feedbackItem.setDateResponded(dateResponded);
      feedbackItem.setResponse(response);
      feedbackItem.setHasReturnedFeedback(hasReturnedFeedback);
      feedbackItem.setSellerId(sellerId);
      feedbackItem.setFeedbackType(feedbackType);
      feedbackItem.setFeedbackFrom(feedbackFrom);
      feedbackItem.setFeedbackId(feedbackId);
      feedbackItem.setPurchaseId(purchaseId);
      feedbackItem.setMaximumBidAmount(maximumBidAmount);
      feedbackItem.setRequest(request);
      feedbackItem.setErrorDescription(errorDescription);
      feedbackItem.setError(error);

      return feedbackItem;
    }

    @Override
    public FeedbackItem[] newArray(int size) {
      return new FeedbackItem[size];
    }
  };

  /**
   * Here is the shared order in practice for a seller's item with no response date. The writer
   * puts 1 for isSeller, then the entered date, text and listing id, then a null marker for
   * dateResponded. createFromParcel reads that marker back as a null dateResponded before moving
   * on to response.
   */
  static void writeToParcel(@NonNull FeedbackItem target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.isSeller() ? 1 : 0);
    Utils.writeNullable(target.getDateEntered(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getListingId(), dest, flags);
    Utils.writeNullable(target.getDateResponded(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResponse(), dest, flags);
    dest.writeInt(target.hasReturnedFeedback() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSellerId(), dest, flags);
    Utils.writeNullable(target.getFeedbackType(), dest, flags, FEEDBACK_ITEM__TYPE_ENUM_ADAPTER);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(target.getFeedbackFrom(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getFeedbackId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPurchaseId(), dest, flags);
    dest.writeInt(target.getMaximumBidAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
