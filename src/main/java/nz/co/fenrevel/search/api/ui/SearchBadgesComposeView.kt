/*
 * An abstract Compose-backed view whose subclasses supply a mutable data model of type T.
 */
package nz.co.fenrevel.search.api.ui

import android.content.Context
import android.util.AttributeSet

import androidx.compose.ui.platform.AbstractComposeView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class SearchBadgesComposeView<T>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    abstract var dataModel: T
}
