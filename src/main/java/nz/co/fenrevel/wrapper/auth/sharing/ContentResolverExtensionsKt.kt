/*
 * Queries the URI with no projection, selection or sort order and turns the cursor into a
 * SharedSession, closing it afterwards.
 */
@file:JvmName("ContentResolverExtensionsKt")

package nz.co.fenrevel.wrapper.auth.sharing

import android.content.ContentResolver
import android.net.Uri

internal fun ContentResolver.queryForSharedSession(sessionContentUri: Uri): SharedSession {
    return query(sessionContentUri, null, null, null, null).use { cursor ->
        SharedSession.fromCursor(cursor)
    }
}
