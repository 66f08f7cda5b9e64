/*
 * Base for account ping responses. It holds whether bank payments are enabled, the verified and
 * unverified fund destination lists, and optional bank and credit card metadata. Parcelling goes
 * through PaperParcelPingAccountBaseResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.FundSourceMetadata;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class PingAccountBaseResponse implements Parcelable {
    public static final Parcelable.Creator<PingAccountBaseResponse> CREATOR = PaperParcelPingAccountBaseResponse.CREATOR;

    /**
     * These fields are package-private and have no accessors here, so subclasses and other classes
     * in this package read them directly.
     */
    boolean memberHasBankPaymentsEnabled;
    List<String> verifiedFundDestinations;
    List<String> unverifiedFundDestinations;

    @Nullable
    List<FundSourceMetadata> banks;

    @Nullable
    List<FundSourceMetadata> creditCards;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPingAccountBaseResponse.writeToParcel(this, dest, flags);
    }
}
