package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * SwapTokenResponse as the API returns it; parcelled by PaperParcelSwapTokenResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class SwapTokenResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<SwapTokenResponse> CREATOR = PaperParcelSwapTokenResponse.CREATOR;

    protected String memberId;
    protected String nickname;
    protected String token;
    protected String tokenSecret;
    protected boolean success;
    protected String description;

    public String getMemberId() { return memberId; }
    public void setMemberId(String memberId) { this.memberId = memberId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getTokenSecret() { return tokenSecret; }
    public void setTokenSecret(String tokenSecret) { this.tokenSecret = tokenSecret; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelSwapTokenResponse.writeToParcel(this, dest, flags);
    }
}
