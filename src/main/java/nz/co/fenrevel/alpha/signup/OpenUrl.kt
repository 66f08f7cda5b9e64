package nz.co.fenrevel.alpha.signup

/**
 * Asks the screen to open [url] in the browser.
 */
internal data class OpenUrl(val url: String) : SignUpViewEvent()
