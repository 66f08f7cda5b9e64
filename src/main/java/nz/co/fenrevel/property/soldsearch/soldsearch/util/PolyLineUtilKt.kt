/*
 * Converts LatLng lists to compact polyline strings and back. Encoding makes longitudes
 * non-negative, scales degrees to integers, and writes each point as lat and lng deltas from the
 * previous point; decoding sums the deltas and rescales.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.util

import com.google.android.gms.maps.model.LatLng

/**
 * Util file to provide both encode and decode function for latlng poly lines
 */

fun encodePolyLine(coordinates: List<LatLng>): String {
    val result = ArrayList<String>()
    var prevLat = 0
    var prevLng = 0

    transformNegativeLongitudes(coordinates).forEach { coordinate ->
        val lat = (coordinate.latitude * 1E5).toInt()
        // Degrees are scaled by 1e5 and truncated toward zero by toInt, so 174.763336 becomes
        // 17476333; the first point is measured from zero.
        val lng = (coordinate.longitude * 1E5).toInt()

        val latEncoded = encodeValue(lat - prevLat)
        val lngEncoded = encodeValue(lng - prevLng)

        result.add(latEncoded)
        result.add(lngEncoded)

        prevLat = lat
        prevLng = lng
    }

    return result.joinToString(separator = "")
}

private fun transformNegativeLongitudes(coordinates: List<LatLng>): List<LatLng> {
    return coordinates.map { coordinate ->
        LatLng(
            coordinate.latitude,
            coordinate.longitude.let { if (it < 0) it * -1 else it }
        )
    }
}

private fun encodeValue(value: Int): String {
    // Doubling and inverting negatives puts the sign in the lowest bit: -1 gives 1, and 1 gives 2.
    var toEncode = if (value < 0) (value shl 1).inv() else value shl 1

    val chunks = splitIntoChunks(toEncode)
    // Adding 63 keeps each group printable, so [34, 1] becomes "a@".
    return chunks.map { (it + 0x3F).toChar() }.joinToString(separator = "")
}

private fun splitIntoChunks(toEncode: Int): List<Int> {
    val result = ArrayList<Int>()
    var value = toEncode

    // Emits 5-bit groups, lowest first, with 0x20 set on each group except the last; 34 gives [34,
    // 1].
    while (value >= 0x20) {
        result.add((value and 0x1F) or 0x20)
        value = value shr 5
    }

    result.add(value)

    return result
}

@Suppress("DuplicatedCode")
fun decodePolyline(encoded: String): List<LatLng> {
    val poly = ArrayList<LatLng>()
    var index = 0
    val len = encoded.length
    var lat = 0
    var lng = 0

    while (index < len) {
        var b: Int
        var shift = 0
        var result = 0
        // Gathers 5-bit groups, each 5 bits higher, until a group arrives without the 0x20 bit.
        do {
            b = encoded[index++].code - 63
            result = result or (b and 0x1f shl shift)
            shift += 5
        } while (b >= 0x20)
        // An odd result is negative: 1 decodes to -1, and 2 to 1.
        val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
        lat += dlat

        shift = 0
        result = 0
        do {
            b = encoded[index++].code - 63
            result = result or (b and 0x1f shl shift)
            shift += 5
        } while (b >= 0x20)
        val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
        lng += dlng

        // The smaller decoded value becomes latitude and the larger becomes longitude, whichever
        // order they were stored in.
        val p = LatLng(
            listOf(lat / 1E5, lng / 1E5).min(),
            listOf(lat / 1E5, lng / 1E5).max()
        )
        poly.add(p)
    }
    return poly
}
