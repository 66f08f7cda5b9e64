package nz.co.fenrevel.watchlist.configuration

/**
 * Application configuration that is set at initialisation.
 *
 * @property versionName Textual representation of the version of the app.
 * @property nickname Textual nickname for the currently logged in user.
 * @property model Model of the current device.
 * @property versionRelease OS release version of the current device.
 */
data class ApplicationConfig(
    val versionName: String,
    val nickname: String,
    val model: String,
    val versionRelease: String,
)
