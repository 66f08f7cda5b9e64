/*
 * Names the selectable environments, each paired with the path of its JSON asset.
 */
package nz.co.fenrevel.configuration.remote

@Suppress("unused")
enum class RemoteConfigEnvironment(
    val assetPath: String
) {
    PRODUCTION(""),
    STAGING("config/google-services-staging.json"),
    SANDBOX("config/google-services-sandbox.json")
}
