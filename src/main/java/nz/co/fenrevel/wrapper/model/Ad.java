/*
 * An ad carried as a search result: title, subtitle, details, image and brand logo URIs, a list
 * offset, an action URI, an Action and an action listing ID. Lombok generates the accessors,
 * parceling goes through PaperParcelAd, and getSearchResultType reports the fixed code 1.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Instrumented
public class Ad implements SearchResultInterface {

    public static final Parcelable.Creator<Ad> CREATOR = PaperParcelAd.CREATOR;

    private String title;
    private String subtitle;
    private String details;
    private String adImageUri;
    private String brandLogoUri;
    private int listOffset;
    private String actionUri;
    /**
     * Inside Ad, Action resolves to the nested enum below, not to the Action class in this
     * package.
     */
    private Action action;
    private String actionListingId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAd.writeToParcel(this, dest, flags);
    }

    @Instrumented
    public enum Action {
        UNKNOWN(-1),
        GO_TO_URI(0),
        VIEW_LISTING(1),
        PLACEHOLDER(2);

        private final int intValue;

        Action(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        @NonNull
        public static Action fromInt(int value) {
            // Codes other than -1, 0, 1 and 2, for example 5, give UNKNOWN rather than null.
            for (Action type : Action.values()) {
                if (type.intValue == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    @Override
    public int getSearchResultType() {
        return 1;
    }
}
