/*
 * Shows debug information about an ad view, drawing it at most once at a time. Subclasses do the
 * actual display through doShow.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.ui.platform.GamRequestParams

abstract class FuseAdViewInspector {
    private var isShown = false

    fun show(params: GamRequestParams?, title: String, infoProviders: List<InfoProvider>) {
        // Later calls do nothing until doShow runs onHidden. If onHidden is never run, the
        // inspector cannot be shown again.
        if (!isShown) {
            isShown = true

            // Entries are flattened rather than merged, so duplicate keys from different providers
            // all appear. For example, {"b":"2"} and {"a":"1"} become ["a: 1", "b: 2"].
            val infoLines = infoProviders.flatMap { it.provideInfo().entries }
                .sortedBy { it.key }
                .map { convert(it) }

            doShow(params, title, infoLines) {
                isShown = false
            }
        }
    }

    protected abstract fun doShow(params: GamRequestParams?, title: String, infoLines: List<String>, onHidden: () -> Unit)

    internal fun convert(entry: Map.Entry<String, String>): String = "${entry.key}: ${entry.value}"

    interface InfoProvider {
        fun provideInfo(): Map<String, String>
    }
}
