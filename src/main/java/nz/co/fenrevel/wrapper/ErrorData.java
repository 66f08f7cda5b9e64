/*
 * Carries a name and value pair that can travel in a Parcel; both writing and reading are
 * delegated to PaperParcelErrorData, whose fixed field order both sides rely on.
 */
package nz.co.fenrevel.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Keep
@Instrumented
public class ErrorData implements Parcelable {
    String name;
    String value;

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

	public static final Creator<ErrorData> CREATOR = PaperParcelErrorData.CREATOR;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelErrorData.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
