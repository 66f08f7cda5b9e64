/*
 * Holds one carousel page's title, body and light, dark and learn-more URLs. Equality covers those
 * five fields, while hashing and text output also keep slots for three fields that are always
 * null.
 */
package nz.co.fenrevel.feature.search.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CarouselPage(
    val title: String,
    val body: String,
    val imageUrlLight: String?,
    val imageUrlDark: String?,
    val learnMoreUrl: String?
) {

    // imageId, imageUrl and illustration are always null but still take part in hashing
    override fun hashCode(): Int {
        var result = title.hashCode() * 31 + body.hashCode()
        // 29791 is 31 cubed. Two null slots each add zero, so three multiplications by 31 collapse
        // into this one step.
        result = result * 29791 + (imageUrlLight?.hashCode() ?: 0)
        result = result * 31 + (imageUrlDark?.hashCode() ?: 0)
        result = result * 31 + (learnMoreUrl?.hashCode() ?: 0)
        // The final multiply stands for the last null slot, whose term is zero.
        return result * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CarouselPage) {
            return false
        }
        return title == other.title &&
            body == other.body &&
            imageUrlLight == other.imageUrlLight &&
            imageUrlDark == other.imageUrlDark &&
            learnMoreUrl == other.learnMoreUrl
    }

    override fun toString(): String =
        "CarouselPage(title=$title, body=$body, imageId=null, imageUrl=null, imageUrlLight=$imageUrlLight, " +
            "imageUrlDark=$imageUrlDark, learnMoreUrl=$learnMoreUrl, illustration=null)"
}
