/*
 * Plays one YouTube video full screen. start puts the video id in the intent, and onCreate turns
 * that id into a URL with VideoUtil.YouTube.createVideoUrl and builds the player fragment from it.
 * Dependencies come from a new ListingDetailsComponent created by ListingDetailsComponentHelper.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mediaviewer.fragment.PSYoutubePlayerFragmentArgumentsBuilder
import nz.co.fenrevel.common.util.VideoUtil
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.ui.BaseDaggerActivity
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper

/**
 * Plays a listing's YouTube video full screen, in the app's YouTube player fragment.
 */
class YouTubePlayerActivity : BaseDaggerActivity() {

    lateinit var applicationConfig: ApplicationConfig

    override fun createComponent(): DaggerComponent = ListingDetailsComponentHelper.create()

    /**
     * Thanks to the safe cast, a component of any other type injects nothing.
     */
    override fun inject(component: DaggerComponent?) {
        (component as? ListingDetailsComponent)?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_player)

        if (savedInstanceState == null) {
            // A missing id throws IllegalArgumentException from requireNotNull before any fragment
            // is built.
            val videoId = requireNotNull(intent.getStringExtra(EXTRA_VIDEO_ID))
            // Added only on first creation, so recreating the activity does not add a second
            // player.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PSYoutubePlayerFragmentArgumentsBuilder(VideoUtil.YouTube.createVideoUrl(videoId), true).buildFragment())
                .commit()
        }
    }

    companion object {
        private const val EXTRA_VIDEO_ID = "video_id"

        @JvmStatic
        fun start(context: Context, videoId: String) {
            context.startActivity(Intent(context, YouTubePlayerActivity::class.java).putExtra(EXTRA_VIDEO_ID, videoId))
        }
    }
}
