/*
 * Pairs each kind of delete confirmation with string resources for its heading, an optional body
 * and the confirm label.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.R

@Instrumented
sealed class DeleteDialogType(
    @StringRes val headingRes: Int,
    @StringRes val bodyRes: Int?,
    @StringRes val actionLabelRes: Int
) {
    data object DeleteFromEverywhere :
        DeleteDialogType(
            headingRes = R.string.delete_listings_everywhere_title,
            bodyRes = R.string.delete_listings_everywhere_body,
            actionLabelRes = R.string.delete
        )

    /**
     * This type has no body text, so code that builds its dialog must handle bodyRes being null.
     */
    data object RemoveFromCollection :
        DeleteDialogType(
            headingRes = R.string.remove_listings_from_collection_title,
            bodyRes = null,
            actionLabelRes = R.string.remove
        )
}
