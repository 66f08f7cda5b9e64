/*
 * Declares the Koru config group with one flag, enableKoruIndicator, which defaults to true only
 * in debug builds.
 */
package nz.co.fenrevel.koru.configuration

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import nz.co.fenrevel.koru.BuildConfig

class KoruSubConfig protected constructor(): FenreVelSubConfig(null) {

    override val group: String = "Koru"

    val enableKoruIndicator: Boolean by config(defaultValue = BuildConfig.DEBUG)
}
