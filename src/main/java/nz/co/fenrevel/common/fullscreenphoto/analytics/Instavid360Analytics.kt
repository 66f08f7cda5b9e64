/*
 * Declares a single-method fun interface, so callers can pass a lambda for it.
 */
package nz.co.fenrevel.common.fullscreenphoto.analytics

fun interface Instavid360Analytics {
    fun trackInstavid360ViewOpened()
}
