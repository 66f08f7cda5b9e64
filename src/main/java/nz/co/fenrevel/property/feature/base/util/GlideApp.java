/*
 * Wraps Glide.with and casts the result to GlideRequests. The cast holds only while Glide is set
 * up to return GlideRequests from with; otherwise it throws ClassCastException.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry to Glide that hands out {@link GlideRequests}; its request managers are built by the
 * app's generated Glide module (com.bumptech.glide.GeneratedAppGlideModuleImpl).
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
