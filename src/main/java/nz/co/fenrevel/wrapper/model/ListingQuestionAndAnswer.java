/*
 * Holds one question asked on a listing with its answer, the asker and both dates, and compares by
 * value. equals and hashCode both use the same eight fields declared here, so equal objects get
 * equal hashes and the class can serve as a set element or map key. Parcelling goes through the
 * matching PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

@Instrumented
public class ListingQuestionAndAnswer extends RootModel implements Parcelable {

    public static final Parcelable.Creator<ListingQuestionAndAnswer> CREATOR = PaperParcelListingQuestionAndAnswer.CREATOR;

    private String listingId;
    private String listingQuestionId;
    private String comment;
    private Date commentDate;
    private boolean isSellerComment;
    private String answer;
    private Date answerDate;
    private Member askingMember;

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public String getListingQuestionId() {
        return listingQuestionId;
    }

    public void setListingQuestionId(String listingQuestionId) {
        this.listingQuestionId = listingQuestionId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isSellerComment() {
        return isSellerComment;
    }

    public void setIsSellerComment(boolean isSellerComment) {
        this.isSellerComment = isSellerComment;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Member getAskingMember() {
        return askingMember;
    }

    public void setAskingMember(Member askingMember) {
        this.askingMember = askingMember;
    }

    public Date getAnswerDate() {
        return answerDate;
    }

    public void setAnswerDate(Date answerDate) {
        this.answerDate = answerDate;
    }

    public Date getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(Date commentDate) {
        this.commentDate = commentDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to one
        // of this class.
        if (o == null || getClass() != o.getClass()) return false;

        // super.equals is not called, so anything RootModel holds plays no part; only the fields
        // below decide equality.
        ListingQuestionAndAnswer that = (ListingQuestionAndAnswer) o;

        // The primitive flag is compared first; each object field after it treats two nulls as
        // equal and a null against a non-null as different.
        if (isSellerComment != that.isSellerComment) return false;
        if (listingId != null ? !listingId.equals(that.listingId) : that.listingId != null)
            return false;
        if (listingQuestionId != null ? !listingQuestionId.equals(that.listingQuestionId) : that.listingQuestionId != null)
            return false;
        if (comment != null ? !comment.equals(that.comment) : that.comment != null)
            return false;
        if (commentDate != null ? !commentDate.equals(that.commentDate) : that.commentDate != null)
            return false;
        if (answer != null ? !answer.equals(that.answer) : that.answer != null) return false;
        if (answerDate != null ? !answerDate.equals(that.answerDate) : that.answerDate != null)
            return false;
        // The last field decides the result directly and depends on Member.equals, so equality
        // here is only as deep as Member makes it.
        return askingMember != null ? askingMember.equals(that.askingMember) : that.askingMember == null;

    }

    @Override
    public int hashCode() {
        // Builds the hash by the usual multiply-by-31 chain over the same eight fields as equals,
        // with null adding 0 and true adding 1. For example, with every object field null and
        // isSellerComment true, result stays 0 until the flag step makes it 1, then becomes 31,
        // 961 and finally 29791.
        int result = listingId != null ? listingId.hashCode() : 0;
        result = 31 * result + (listingQuestionId != null ? listingQuestionId.hashCode() : 0);
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + (commentDate != null ? commentDate.hashCode() : 0);
        result = 31 * result + (isSellerComment ? 1 : 0);
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        result = 31 * result + (answerDate != null ? answerDate.hashCode() : 0);
        result = 31 * result + (askingMember != null ? askingMember.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PaperParcelListingQuestionAndAnswer.writeToParcel(this, out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
