/*
 * Holds one environment row for display: selected and stopped flags, name, URL and the underlying
 * ApiEnvironment.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.ApiEnvironment

data class DisplayableEnvironment(
    val isSelected: Boolean,
    val isStopped: Boolean,
    val name: String,
    val url: String,
    val environment: ApiEnvironment
)
