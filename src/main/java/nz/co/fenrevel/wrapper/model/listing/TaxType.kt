/*
 * Each tax type is written to JSON as its Int value, so AU becomes 2.
 */
package nz.co.fenrevel.wrapper.model.listing

import com.fasterxml.jackson.annotation.JsonValue

enum class TaxType(@JsonValue private val value: Int) {
    NZ(1),
    AU(2),
    OTHER(3);

    companion object
}
