/*
 * Reads two fragment argument strings, giving null if the arguments or key are missing.
 */
package nz.co.fenrevel.common.fullscreenphoto

val Instavid360Fragment.instavidId: String?
    get() = arguments?.getString("instavid360Id")

val Instavid360Fragment.instavidWebsite: String?
    get() = arguments?.getString("instavid360_website")
