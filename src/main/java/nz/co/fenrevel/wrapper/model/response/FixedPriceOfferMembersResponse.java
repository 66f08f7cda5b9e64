/*
 * Adds two member lists, watchers and bidders, to GenericResponse, with getters and setters and
 * parceling delegated to PaperParcelFixedPriceOfferMembersResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Member;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FixedPriceOfferMembersResponse extends GenericResponse implements Parcelable {
    /**
     * Each list stays null until set; the getters return the stored reference, so changes to a
     * returned list appear in this response.
     */
    private List<Member> watchers;

    public List<Member> getWatchers() {
        return watchers;
    }

    public void setWatchers(List<Member> watchers) {
        this.watchers = watchers;
    }

    private List<Member> bidders;

    public List<Member> getBidders() {
        return bidders;
    }

    public void setBidders(List<Member> bidders) {
        this.bidders = bidders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFixedPriceOfferMembersResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<FixedPriceOfferMembersResponse> CREATOR = PaperParcelFixedPriceOfferMembersResponse.CREATOR;
}
