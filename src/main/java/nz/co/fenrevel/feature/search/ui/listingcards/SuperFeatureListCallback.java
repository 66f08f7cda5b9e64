/*
 * Lets a super-featured list report position changes, taps on a non-null listing and item
 * impressions to whoever hosts it.
 */
package nz.co.fenrevel.feature.search.ui.listingcards;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public interface SuperFeatureListCallback {
    void onSuperFeatureListPositionChanged(int position);

    void onSuperFeaturedListingClicked(@NonNull Listing listing);

    void onSuperFeatureItemImpression(int position);
}
