/*
 * A single suspending call that yields the URLs for one video.
 */
package nz.co.fenrevel.common.mediaviewer.data

interface VideoMediaUrlsResolver {
    suspend fun resolve(): VideoMediaUrls
}
