package nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions

/**
 * Callable object that forwards each tapped LearnMoreOptions value to the fragment's
 * onLearnMoreOptionTapped.
 */
internal class PrivacyOptionsLearnMoreTapped(val receiver: PrivacyOptionsFragment) :
    (LearnMoreOptions) -> Unit {
    override fun invoke(option: LearnMoreOptions) {
        receiver.onLearnMoreOptionTapped(option)
    }
}
