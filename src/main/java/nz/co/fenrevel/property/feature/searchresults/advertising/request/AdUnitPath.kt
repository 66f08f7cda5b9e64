/*
 * Normalises an ad unit path at construction: a null or empty path falls back to a fixed default,
 * and a missing leading slash is prepended, so "a/b" becomes "/a/b".
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.request

/**
 * Represents an advertising unit location.
 */
class AdUnitPath(path: String?) {
    val validPath = toValidPath(path)

    private fun toValidPath(path: String?): String {
        val rawPath = when {
            path == null || path.isEmpty() -> "/150718986/tm-app"
            path[0] != '/' -> '/' + path
            else -> path
        }
        return rawPath
    }
}
