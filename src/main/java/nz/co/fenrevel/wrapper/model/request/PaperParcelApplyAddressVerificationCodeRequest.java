/*
 * Parcel codec for ApplyAddressVerificationCodeRequest, which it stores as one string.
 * writeToParcel writes the code through the shared string adapter. CREATOR reads that same string
 * back and passes it to the one-argument constructor, so both sides must keep this single-field
 * layout.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelApplyAddressVerificationCodeRequest {
    @NonNull
    static final Parcelable.Creator<ApplyAddressVerificationCodeRequest> CREATOR
            = new Parcelable.Creator<ApplyAddressVerificationCodeRequest>() {
        @Override
        public ApplyAddressVerificationCodeRequest createFromParcel(Parcel parcel) {
            String address_verification_code_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new ApplyAddressVerificationCodeRequest(
                    address_verification_code_
            );
        }

        @Override
        public ApplyAddressVerificationCodeRequest[] newArray(int length) {
            // Returns an array of the given length with every slot null.
            return new ApplyAddressVerificationCodeRequest[length];
        }
    };

    static void writeToParcel(@NonNull ApplyAddressVerificationCodeRequest value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddressVerificationCode(), dest, flags);
    }
}
