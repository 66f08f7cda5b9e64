/*
 * Bridges userIntentMediaItemTapped on a bound PropertyListingViewModel to a two-argument
 * function. The descriptor puts the int index before the Media, matching Function2<Int, Media,
 * Any?>.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class MediaItemTappedReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    2,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentMediaItemTapped.name,
    "userIntentMediaItemTapped(ILnz/co/fenrevel/media/data/Media;)V",
    0
), Function2<Int, Media, Any?> {

    /**
     * Arguments keep their order, index then media, as the descriptor lists them. The receiver is
     * cast on each call.
     */
    override fun invoke(index: Int, media: Media) {
        (receiver as PropertyListingViewModel).userIntentMediaItemTapped(index, media)
    }
}
