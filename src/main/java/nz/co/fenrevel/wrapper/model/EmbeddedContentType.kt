/*
 * Names the kinds of embedded content, each tied to a fixed integer code from 0 to 11 in the
 * private type field.
 */
package nz.co.fenrevel.wrapper.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class EmbeddedContentType(private val type: Int) {
    Unknown(0),
    Other(1),
    Youtube(2),
    Vimeo(3),
    DiakritPanorama(4),
    DiakritStyler(5),
    DiakritFurnish(6),
    MP4URL(7),
    VirtualToursCreator(8),
    IStaging(9),
    Matterport(10),
    SlideShare(11)
}
