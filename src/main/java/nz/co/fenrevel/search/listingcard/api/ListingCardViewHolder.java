/*
 * Declares how a listing card view is filled: with a listing and the id shown before it, optional
 * additional info, a selection mode of none, single or multi, and a context to configure against.
 */
package nz.co.fenrevel.search.listingcard.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public interface ListingCardViewHolder {

    void setAdditionalInfo(AdditionalInfo additionalInfo);

    void setListing(@NonNull Listing listing, String previouslyDisplayedId);

    void setSelectionMode(SelectionMode selectionMode);

    void configure(@NonNull Context context);

    @Instrumented
    enum SelectionMode {
        NONE,
        SINGLE,
        MULTI
    }
}
