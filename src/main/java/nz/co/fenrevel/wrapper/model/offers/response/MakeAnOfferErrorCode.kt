/*
 * Lists the three codes an offer error can carry, each tagged with a private integer.
 */
package nz.co.fenrevel.wrapper.model.offers.response

enum class MakeAnOfferErrorCode(private val value: Int) {
    BACKGROUND_RE_CHECK_FAILED(0),
    BACKGROUND_RE_CHECK_UNAVAILABLE(1),
    BACKGROUND_RE_CHECK_PARTIALLY_UNAVAILABLE(2)
}
