/*
 * Describes a request error with a typed code, user and developer descriptions, and a list of
 * ErrorData. It can be passed in a Parcel through PaperParcelRequestError, which fills these
 * package-private fields directly.
 */
package nz.co.fenrevel.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Keep
@Instrumented
public class RequestError implements Parcelable {
    @Instrumented
    public enum ErrorCode {
        UNKNOWN(""),
        ACCOUNT_IN_DEBT("AccountInDebt"),
        MEMBER_NOT_AUTHENTICATED("MemberNotAuthenticated"),
        SERVICE_UNAVAILABLE("ServiceUnavailable"),
        CLASSIFIED_EXPIRED("ClassifiedExpired"),
        DEPOSIT_TOO_HIGH("DepositTooHigh");

        private final String stringValue;

        ErrorCode(String stringValue) {
			this.stringValue = stringValue;
        }

        /**
         * Used by Jackson to turn an incoming string into a constant by exact, case-sensitive
         * match against each stringValue; for example "DepositTooHigh" gives DEPOSIT_TOO_HIGH,
         * while "deposittoohigh" matches nothing.
         */
        @JsonCreator
        @NonNull
        public static ErrorCode fromString(String errorCode) {
            for (ErrorCode value : ErrorCode.values()) {
                if (value.stringValue.equals(errorCode)) {
                    return value;
                }
            }

            // Any unmatched string, including null, falls back to UNKNOWN, as does the empty
            // string through UNKNOWN's own value, so this method never returns null.
            return UNKNOWN;
        }
    }

	ErrorCode code;
	String userDescription;
    String developerDescription;
    List<ErrorData> errorData;

	public ErrorCode getCode() {
		return this.code;
	}

	public String getUserDescription() {
		return this.userDescription;
	}

	public String getDeveloperDescription() {
		return this.developerDescription;
	}

	public List<ErrorData> getErrorData() {
		return this.errorData;
	}

	public static final Creator<RequestError> CREATOR = PaperParcelRequestError.CREATOR;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelRequestError.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
