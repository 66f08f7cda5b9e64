/*
 * Parcel codec for BlacklistRequest: writeToParcel writes the member id string, and CREATOR reads
 * one string back and passes it to the one-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelBlacklistRequest {
    @NonNull
    static final Parcelable.Creator<BlacklistRequest> CREATOR = new Parcelable.Creator<BlacklistRequest>() {
        @Override
        public BlacklistRequest createFromParcel(Parcel parcel) {
            // This single read must match the single write below; adding a field to one side alone
            // would misalign everything read after it.
            String memberId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new BlacklistRequest(
                    memberId
            );
        }

        @Override
        public BlacklistRequest[] newArray(int length) {
            return new BlacklistRequest[length];
        }
    };

    static void writeToParcel(@NonNull BlacklistRequest value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMemberId(), dest, flags);
    }
}
