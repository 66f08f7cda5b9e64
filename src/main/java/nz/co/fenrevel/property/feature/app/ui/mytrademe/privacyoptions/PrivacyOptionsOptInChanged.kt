package nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions

/**
 * Callable object that forwards the switch's new value to the fragment's onOptInChanged.
 */
internal class PrivacyOptionsOptInChanged(val receiver: PrivacyOptionsFragment) : (Boolean) -> Unit {
    override fun invoke(optIn: Boolean) {
        receiver.onOptInChanged(optIn)
    }
}
