/*
 * Content-type function that gives null for any item passed in.
 */
package nz.co.fenrevel.feedback.form.view

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
