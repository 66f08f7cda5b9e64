/*
 * Profile data for a member: the Member record, first name, occupation, biography, quote, photo,
 * favourite id and store. The fields are protected so subclasses can set them. Only the first name
 * has a setter here, and hasPhoto derives a flag from photo. Parceling is delegated to
 * PaperParcelMemberResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.Store;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class MemberResponse extends RootModel implements Parcelable {

    protected Member member;
    protected String firstName;
    protected String occupation;
    protected String biography;
    protected String quote;
    protected String photo;
    protected String favouriteId;
    protected Store store;

    public Member getMember() {
        return member;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getBiography() {
        return biography;
    }

    public String getQuote() {
        return quote;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * True only for a non-null, non-empty string: null and "" give false, while " " gives true
     * because the value is not trimmed.
     */
    public boolean hasPhoto() {
        return photo != null && !photo.isEmpty();
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public Store getStore() {
        return store;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMemberResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<MemberResponse> CREATOR = PaperParcelMemberResponse.CREATOR;
}
