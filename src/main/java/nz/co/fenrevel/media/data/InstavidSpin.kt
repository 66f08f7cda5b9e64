/*
 * A spin media item identified by id, whose image and website URLs may be null.
 */
package nz.co.fenrevel.media.data

class InstavidSpin(
    val id: String,
    val photoUrl: String?,
    val thumbnailUrl: String?,
    val instavid360Website: String?
) : Media()
