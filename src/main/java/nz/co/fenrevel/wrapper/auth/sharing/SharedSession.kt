/*
 * Models a shared session as either NotAvailable or Available. Available holds the member name,
 * app name, decoded icon bitmap and idsrv value, built from the first row of a cursor.
 */
package nz.co.fenrevel.wrapper.auth.sharing

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public sealed class SharedSession {
    @Instrumented
    public object NotAvailable : SharedSession()

    @Instrumented
    public data class Available(
        val memberName: String,
        val appName: String,
        val appIcon: Bitmap,
        val idsrv: String,
    ) : SharedSession()

    public companion object {
        private val columns = arrayOf("member_name", "app_name", "app_icon", "idsrv")

        public fun fromCursor(cursor: Cursor?): SharedSession {
            // A null or empty cursor gives NotAvailable.
            if (cursor == null || cursor.count == 0) {
                return NotAvailable
            }
            cursor.moveToFirst()
            // Only the first row is read, and use closes the cursor. Columns are looked up by
            // name, so their order in the cursor does not matter.
            return cursor.use {
                val columnNames = cursor.columnNames.toList()
                Available(
                    memberName = cursor.getString(columnNames.indexOf(columns[0])),
                    appName = cursor.getString(columnNames.indexOf(columns[1])),
                    appIcon = cursor.getBitmap(columnNames.indexOf(columns[2])),
                    idsrv = cursor.getString(columnNames.indexOf(columns[3])),
                )
            }
        }

        private fun Cursor.getBitmap(index: Int): Bitmap {
            val encodedIcon = getString(index)
            // The icon column holds Base64 text, which is decoded into bytes and then into a
            // bitmap.
            val decodedIcon = Base64.decode(encodedIcon, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodedIcon, 0, decodedIcon.size)
        }
    }
}
