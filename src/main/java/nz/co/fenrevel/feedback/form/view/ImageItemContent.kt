/*
 * Renders one lazy-list row: it takes the Uri at the given index and shows it with FeedbackImage
 * plus a remove callback. Change flags decide whether the row runs or is skipped, and the callback
 * wrapper is remembered between recompositions.
 */
package nz.co.fenrevel.feedback.form.view

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ImageItemContent(
    private val items: List<Uri>,
    private val onRemoveImage: (Uri) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Compose change flags for the scope and index parameters
        var realChanged = changed
        // With no flag bits in 6, scope is compared here: 4 marks it changed, 2 unchanged.
        if (changed and 6 == 0) {
            realChanged = changed or if (composer.changed(scope)) 4 else 2
        }

        // Same for index in bits 48; with changed 0 and nothing new, realChanged becomes 2 or 16 =
        // 18.
        if (changed and 48 == 0) {
            realChanged = realChanged or if (composer.changed(index)) 32 else 16
        }

        // Skipping is only possible when the masked bits equal 146; for 18, 18 and 147 is 18, so
        // the body runs.
        if (composer.shouldExecute(
                realChanged and 147 != 146, realChanged and 1
            )
        ) {

            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    realChanged,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }

            val it = items[index]
            composer.startReplaceGroup(1178624244)

            val onRemoveImageChanged = composer.changed(onRemoveImage)
            var rememberedValue = composer.rememberedValue()

            // The wrapper is rebuilt only on first composition or when onRemoveImage changes, so
            // FeedbackImage keeps receiving the same instance.
            if (onRemoveImageChanged || rememberedValue === Composer.Empty) {
                rememberedValue = { uri: Uri -> onRemoveImage(uri) }

                composer.updateRememberedValue(rememberedValue)
            }

            FeedbackImage(it, rememberedValue as (Uri) -> Unit, composer, 0)

            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        } else {
            composer.skipToGroupEnd()
        }

    }
}
