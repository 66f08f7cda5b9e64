/*
 * Holds the data for adding a listing to the watchlist: its non-null id, a referring search query
 * id and email settings.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SaveToWatchlistRequest {

    @NonNull
    private String listingId;

    private String referringSearchQueryId;

    private boolean saveEmailOption;

    private int emailOption;

}
