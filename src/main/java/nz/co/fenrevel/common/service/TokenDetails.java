/*
 * Holds a shared login token, its secrets, member details and the sharing app's name and icon as
 * an immutable value that crosses processes as a Parcel. Instances are built only by reading a
 * Parcel, so writeToParcel must write fields in exactly the order the Parcel constructor reads
 * them. Equality and hashing cover the eight strings but not the icon.
 */
package nz.co.fenrevel.common.service;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class TokenDetails implements Parcelable {

    private final String token;
    private final String tokenSecret;
    private final String consumerKey;
    private final String consumerSecret;
    private final String memberName;
    private final String memberId;
    private final String packageName;
    private final String appName;
    private final Bitmap appIcon;

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getAppName() {
        return appName;
    }

    public Bitmap getAppIcon() {
        return appIcon;
    }

    // region Parcelable

    public static final Parcelable.Creator<TokenDetails> CREATOR = new Parcelable.Creator<TokenDetails>() {
        @Override
        public TokenDetails createFromParcel(Parcel source) {
            return new TokenDetails(source);
        }

        @Override
        public TokenDetails[] newArray(int size) {
            return new TokenDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: reordering or adding a field without changing the
        // constructor to match shifts every later read into the wrong field.
        dest.writeString(token);
        dest.writeString(tokenSecret);
        dest.writeString(consumerKey);
        dest.writeString(consumerSecret);
        dest.writeString(memberName);
        dest.writeString(memberId);
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeParcelable(appIcon, flags);
    }

    protected TokenDetails(Parcel in) {
        token = in.readString();
        tokenSecret = in.readString();
        consumerKey = in.readString();
        consumerSecret = in.readString();
        memberName = in.readString();
        memberId = in.readString();
        packageName = in.readString();
        appName = in.readString();
        // Bitmap's class loader lets the icon be rebuilt; it is written last, so it must be read
        // last.
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenDetails)) return false;

        TokenDetails that = (TokenDetails) o;

        // Every string field is dereferenced, so equals assumes none is null; the icon is not
        // compared, so details differing only by icon are equal.
        if (!token.equals(that.token)) return false;
        if (!tokenSecret.equals(that.tokenSecret)) return false;
        if (!consumerKey.equals(that.consumerKey)) return false;
        if (!consumerSecret.equals(that.consumerSecret)) return false;
        if (!memberName.equals(that.memberName)) return false;
        if (!memberId.equals(that.memberId)) return false;
        if (!packageName.equals(that.packageName)) return false;
        return appName.equals(that.appName);

    }

    @Override
    public int hashCode() {
        // Folds in each field's hash with multiplier 31 over the same fields equals uses; for
        // example, token hash 2 and secret hash 3 give 31*2+3=65 after the second step.
        int result = token.hashCode();
        result = 31 * result + tokenSecret.hashCode();
        result = 31 * result + consumerKey.hashCode();
        result = 31 * result + consumerSecret.hashCode();
        result = 31 * result + memberName.hashCode();
        result = 31 * result + memberId.hashCode();
        result = 31 * result + packageName.hashCode();
        result = 31 * result + appName.hashCode();
        return result;
    }

    // endregion
}
