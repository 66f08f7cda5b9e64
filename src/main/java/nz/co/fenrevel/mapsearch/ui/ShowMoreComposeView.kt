/*
 * A classic View hosts Compose and is fed from outside through two setters. uiData holds the
 * latest load state, while shown keeps the last LoadMoreUiData that arrived. An update without a
 * value therefore keeps the old counts on screen and only changes whether the button can be
 * pressed. Both are Compose state, so each data update recomposes Content.
 */
package nz.co.fenrevel.mapsearch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.mapsearch.R
import nz.co.fenrevel.mapsearch.ui.showmore.LoadMoreUiData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonDefault

/**
 * The map's count of listings shown out of the search's total, with a button that loads more
 * while the results are cut short.
 */
class ShowMoreComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var uiData by mutableStateOf<Async<LoadMoreUiData>>(Async.Uninitialized)
    private var shown by mutableStateOf<LoadMoreUiData?>(null)
    /**
     * A plain field and not state: the click reads it at tap time, so changing it needs no redraw.
     */
    private var showMoreClickListener: (() -> Unit)? = null

    fun setShowMoreUIData(data: Async<LoadMoreUiData>) {
        uiData = data
        // data() yields null when the Async holds no value, and shown is then left as it was.
        data()?.let { shown = it }
    }

    fun setShowMoreClickListener(listener: (() -> Unit)?) {
        showMoreClickListener = listener
    }

    @Composable
    override fun Content() {
        // Nothing is drawn until a first value arrives.
        val data = shown ?: return
        FenreVelTheme {
            Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                TGCaption(
                    if (data.isTruncated) stringResource(R.string.count_of_listings, data.count, data.totalCount)
                    else stringResource(R.string.show_all_of_listings, data.count),
                )
                if (data.isTruncated) {
                    // The button stays on screen but is disabled while a load is running, so it
                    // takes no taps until the result comes back.
                    TGButtonDefault(
                        label = stringResource(R.string.button_show_more),
                        enabled = uiData !is Async.Loading,
                        onClick = { showMoreClickListener?.invoke() },
                    )
                }
            }
        }
    }
}
