/*
 * Extension on PrivacyOptionsFragment that suspends while adOptionsManager initialises.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions

internal suspend fun PrivacyOptionsFragment.initialiseAdOptions() {
    adOptionsManager.initialise()
}
