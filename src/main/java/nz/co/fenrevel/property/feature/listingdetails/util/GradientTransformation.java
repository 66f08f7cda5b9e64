/*
 * A Glide bitmap transformation that paints the image into a new bitmap of the same size, with a
 * vertical gradient overlay that fades to transparent at the bottom. transform combines a bitmap
 * shader and a linear gradient into one compose shader and fills the canvas with it. equals,
 * hashCode and the disk cache key make every instance count as the same transformation for Glide's
 * caches.
 */
package nz.co.fenrevel.property.feature.listingdetails.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import timber.log.Timber;

public final class GradientTransformation extends BitmapTransformation {

    public GradientTransformation(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap;
        // Ignores outWidth and outHeight and copies the source's size and config. The result is a
        // fresh bitmap, not one taken from the pool.
        bitmap = Bitmap.createBitmap(
                toTransform.getWidth(),
                toTransform.getHeight(),
                toTransform.getConfig());

        ComposeShader shader = getVignetteShader(toTransform);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);
        canvas.drawPaint(paint);
        return bitmap;
    }

    private ComposeShader getVignetteShader(Bitmap bitmap) {
        BitmapShader bitmapShad = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        LinearGradient vignette = getLinearGradient(bitmap);

        // ComposeShader treats the first shader as the destination and the second as the source,
        // so SRC_OVER lays the gradient over the image.
        return new ComposeShader(bitmapShad, vignette, PorterDuff.Mode.SRC_OVER);
    }

    private LinearGradient getLinearGradient(Bitmap bitmap) {
        // Runs from y=0 to the bitmap height. The fill covers exactly that span, so MIRROR tiling
        // never comes into play.
        return new LinearGradient(0, 0, 0, bitmap.getHeight(), Color.parseColor("#33000000"), Color.TRANSPARENT, Shader.TileMode.MIRROR);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GradientTransformation;
    }

    @Override
    public int hashCode() {
        return 1901036379;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            // These bytes feed Glide's disk cache key, so they must stay fixed and unique to this
            // transformation. Changing them makes earlier cached results unreachable.
            messageDigest.update("nz.co.fenrevel.property.fragment.listingdetails.section.GradientTransformation"
                    .getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Timber.e(e, "Error using GradientTransformation");
        }
    }
}
