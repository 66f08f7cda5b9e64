/*
 * Read-only result of a favourites update: the search id, response text, saved and removed flags,
 * and a favourite type, exposed through getters and parceled by
 * PaperParcelFavouritesUpdateResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.RootModel;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FavouritesUpdateResponse extends RootModel implements Parcelable {
    /**
     * The fields have package access and no setters, so only code in this package or reflective
     * binding can assign them; unset values stay null, false or 0.
     */
    String searchId;
    String response;
    boolean saved;
    boolean removed;
    String label;
    int favouriteType;

    public String getSearchId() {
        return searchId;
    }

    public String getResponse() {
        return response;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean isRemoved() {
        return removed;
    }

    public int getFavouriteType() {
        return favouriteType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFavouritesUpdateResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<FavouritesUpdateResponse> CREATOR = PaperParcelFavouritesUpdateResponse.CREATOR;
}
