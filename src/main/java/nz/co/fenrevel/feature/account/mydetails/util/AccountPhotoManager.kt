/*
 * Reads the picked image through the content resolver and shrinks it only when needed. It then
 * compresses the image to JPEG and wraps the base64 text in an upload request. Every failure to
 * read surfaces as an IOException for the caller to catch.
 */
package nz.co.fenrevel.feature.account.mydetails.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest

/**
 * Turns the photo the member picked into the profile photo upload: scaled down so its longer side
 * is at most [MAX_SIDE] pixels, as a base64 JPEG.
 */
class AccountPhotoManager(private val context: Context) {

    /** Throws IOException when the picked photo can't be read as an image. */
    fun createUploadRequest(uri: Uri): PhotoUploadRequest {
        // Both a null stream and an image that can't be decoded end in the same IOException; use
        // closes the stream either way.
        val bitmap = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
            ?: throw IOException("Can't read the photo at $uri")
        // For a 2048×1536 image the scale is 1024/2048 = 0.5, giving 1024×768. An 800×600 image
        // gets a scale of 1.28 and is kept as is.
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        val jpeg = ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
        return PhotoUploadRequest.Builder()
            .setPhotoData(Base64.encodeToString(jpeg, Base64.NO_WRAP))
            .setFileName(FILE_NAME)
            .setFileType("jpg")
            .build()
    }

    private companion object {
        const val MAX_SIDE = 1024
        const val JPEG_QUALITY = 85
        const val FILE_NAME = "profile.jpg"
    }
}
