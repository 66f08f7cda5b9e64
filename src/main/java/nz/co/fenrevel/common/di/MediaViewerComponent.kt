/*
 * Declares the component that gives the media viewer fragments their dependencies, with one inject
 * overload per fragment type and a Builder whose build returns the component.
 */
package nz.co.fenrevel.common.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.fullscreenphoto.Instavid360Fragment
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerFragment
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment

@Instrumented
interface MediaViewerComponent : DaggerComponent {
    @Instrumented
    interface Builder {
        fun build(): MediaViewerComponent
    }

    /**
     * Kotlin picks an overload by the argument's static type, so a fragment type not listed here
     * has no entry point of its own.
     */
    fun inject(fragment: Instavid360Fragment)

    fun inject(fragment: PhotoMediaFragment)

    fun inject(fragment: Media3PlayerFragment)

    fun inject(fragment: VimeoPlayerFragment)

    fun inject(fragment: ListingMediaViewerFragment)
}
