/*
 * Tracking hooks for a content-card carousel, where every method defaults to a no-op so subclasses
 * override only what they report.
 */
package nz.co.fenrevel.shared.braze.ui.contentcards

abstract class ContentCardTrackActions {
    open fun onTrackCarouselImpression() {}
    open fun onTrackCardSwipe(index: Int) {}
    open fun onTrackCardClick(title: String) {}

    companion object {
        private val NONE = object : ContentCardTrackActions() {}
    }
}
