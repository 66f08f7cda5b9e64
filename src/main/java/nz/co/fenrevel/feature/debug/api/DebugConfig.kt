/*
 * Declares read-only build metadata; the git SHA, build number and build time are nullable.
 */
package nz.co.fenrevel.feature.debug.api

interface DebugConfig {

    val versionName: String
    val versionCode: Int
    val applicationId: String
    val gitSHA: String?
    val buildNumber: String?
    val buildTime: String?
}
