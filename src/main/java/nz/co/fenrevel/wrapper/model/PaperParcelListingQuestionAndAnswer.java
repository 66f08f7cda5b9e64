/*
 * Turns a ListingQuestionAndAnswer into a flat sequence of Parcel entries and rebuilds it from
 * one. writeToParcel emits eleven values in a fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order before passing each through the matching setter, so the two methods
 * form one contract. The three static adapters are shared by both directions. Strings use the
 * library's static string adapter, dates are serialized, and the member and error objects go
 * through their own Parcelable implementations.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelListingQuestionAndAnswer {

  /**
   * Shared by both date fields; wrapping it in readNullable and writeNullable lets a missing
   * comment or answer date come back as null.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Member>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<ListingQuestionAndAnswer> CREATOR
      = new Parcelable.Creator<ListingQuestionAndAnswer>() {
    @Override
    public ListingQuestionAndAnswer createFromParcel(android.os.Parcel source) {
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String listingQuestionId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String comment = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date commentDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // The flag is stored as an int: writeToParcel puts 1 for true and 0 for false, and only 1
      // reads back as true.
      boolean isSellerComment = source.readInt() == 1;
      String answer = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date answerDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Member askingMember = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      // All fields are read before the object is built, because the parcel cursor only moves
      // forward; the setters can then run in any order.
      ListingQuestionAndAnswer value = new ListingQuestionAndAnswer();
      value.setListingId(listingId);
      value.setListingQuestionId(listingQuestionId);
      value.setComment(comment);
      value.setCommentDate(commentDate);
      value.setIsSellerComment(isSellerComment);
      value.setAnswer(answer);
      value.setAnswerDate(answerDate);
      value.setAskingMember(askingMember);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public ListingQuestionAndAnswer[] newArray(int size) {
      return new ListingQuestionAndAnswer[size];
    }
  };

  /**
   * Each write must mirror a read in createFromParcel by position and adapter, since the parcel
   * holds no field names. Adding a field here without the same read there would shift every later
   * read, so for example the answer would be read from the wrong position.
   */
  static void writeToParcel(@NonNull ListingQuestionAndAnswer value,
      @NonNull android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingQuestionId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
    Utils.writeNullable(value.getCommentDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.isSellerComment() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAnswer(), dest, flags);
    Utils.writeNullable(value.getAnswerDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getAskingMember(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
