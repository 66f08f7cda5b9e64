package nz.co.fenrevel.common.mediaviewer.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment

/**
 * Sub component for the media viewer fragments
 */
interface MediaViewerComponent : DaggerComponent {
    /**
     * Builder for the sub component
     */
    interface Builder {
        /**
         * Build the sub component
         * @return The sub component
         */
        fun build(): MediaViewerComponent
    }

    /**
     * Inject dependencies into a PhotoMediaFragment
     * @param fragment The fragment that will be injected
     */
    fun inject(fragment: PhotoMediaFragment)

    /**
     * Inject dependencies into the ListingMediaViewerFragment
     * @param fragment fragment to be injected
     */
    fun inject(fragment: ListingMediaViewerFragment)

    /**
     * Inject dependencies into the VimeoPlayerFragment
     * @param fragment fragment to be injected
     */
    fun inject(fragment: VimeoPlayerFragment)
}
