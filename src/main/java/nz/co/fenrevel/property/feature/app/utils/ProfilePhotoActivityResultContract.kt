/*
 * Lets the user pick a profile photo from the gallery or take one with the camera, and returns the
 * chosen image Uri. createIntent always builds an image GetContent intent. When the device has a
 * camera and a FileProvider Uri can be made, it wraps that intent in a chooser that also offers a
 * TakePicture intent. The camera Uri is kept in cameraUri between createIntent and parseResult, so
 * the camera path needs both calls on the same instance, in that order.
 */
package nz.co.fenrevel.property.feature.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.File

class ProfilePhotoActivityResultContract : ActivityResultContract<String, Uri?>() {
    /**
     * Set only when the camera path succeeds, and never cleared afterwards.
     */
    private var cameraUri: Uri? = null

    override fun createIntent(context: Context, input: String): Intent {
        val galleryIntent = createGalleryIntent(context)
        // Without a camera, or when no file Uri can be made, the plain gallery intent is returned
        // with no chooser.
        return if (context.hasCamera()) {
            context.getUriForCamera()?.let { uri ->
                Log.d("PhotoActivityResultContract", "Camera URI + $uri")
                cameraUri = uri
                val cameraIntent = TakePicture().createIntent(context, uri)
                // The input string becomes the chooser title, and EXTRA_INITIAL_INTENTS adds the
                // camera entry beside the gallery targets.
                Intent.createChooser(galleryIntent, input).putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    (arrayOf(cameraIntent))
                )
            } ?: galleryIntent
        } else galleryIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        Log.d("PhotoActivityResultContract", "parseResult ${intent?.data}")
        // Any result other than RESULT_OK gives null; without returned data the camera Uri is used.
        return if (resultCode == Activity.RESULT_OK) {
            intent?.data ?: cameraUri
        } else {
            null
        }
    }

    @Suppress("ReplaceSingleLineLet")
    private fun createGalleryIntent(context: Context): Intent {
        return GetContent().createIntent(context, "image/*")
    }

    private fun Context.hasCamera(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    /**
     * The authority is the package name plus ".fileprovider". Any exception, including one from
     * creating the file, is logged and turned into null, so createIntent falls back to the
     * gallery.
     */
    private fun Context.getUriForCamera(): Uri? {
        return try {
            FileProvider
                .getUriForFile(this, "$packageName.fileprovider", createImageFile())
        } catch (e: Exception) {
            Log.e("PhotoActivityResultContract", "Error creating file URI", e)
            null
        }
    }

    /**
     * The file name is fixed, so each capture reuses and overwrites the same file; it is created
     * only when missing.
     */
    private fun Context.createImageFile(): File {
        val image = File(storageDir(), "image.tmp")
        if (!image.exists()) {
            image.createNewFile()
        }
        return image
    }

    /**
     * Uses the first external pictures directory. Internal filesDir is used when the returned
     * array is empty or its first entry is null.
     */
    private fun Context.storageDir(): File {
        return ContextCompat.getExternalFilesDirs(
            this,
            Environment.DIRECTORY_PICTURES
        )
            .firstOrNull() ?: filesDir
    }

    companion object
}
