/*
 * Extends the base ping response with the account's status, creation date, fund sources and fund
 * destinations, and parcels through PaperParcelPingAccountResponse. The nested AccountStatus maps
 * integer status codes onto named states.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.FundDestination;
import nz.co.fenrevel.wrapper.model.FundSources;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class PingAccountResponse extends PingAccountBaseResponse implements Parcelable {
    public static final Parcelable.Creator<PingAccountResponse> CREATOR = PaperParcelPingAccountResponse.CREATOR;

    @Instrumented
    public enum AccountStatus {

        UNKNOWN(-1),
        ACTIVE(0),
        BANNED(1),
        CLOSED(2),
        FROZEN(3),
        RESTRICTED(4),
        WATCH(5),
        PARTNER_FROZEN(6),
        PARTNER_RESTRICTED(7);

        private final int intValue;

        AccountStatus(int from) {
            this.intValue = from;
        }

        /**
         * Jackson calls this factory to turn an integer into a status. It scans values() in
         * declaration order and returns the first match, so 4 gives RESTRICTED. Any unlisted code,
         * such as 9 or -2, falls back to UNKNOWN instead of failing, so the result is never null.
         */
        @JsonCreator
        static public @NonNull
        AccountStatus fromInt(int fromInt) {
            for(AccountStatus val : values()) {
                if (val.intValue == fromInt) {
                    return val;
                }
            }

            return UNKNOWN;
        }

    }

    AccountStatus accountStatus;
    Date createdDate;
    FundSources fundSources;
    List<FundDestination> fundDestinations;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPingAccountResponse.writeToParcel(this, dest, flags);
    }
}
