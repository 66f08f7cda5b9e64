/*
 * Callback contract that reports, for the page view at a given position, whether loading its media
 * failed or succeeded.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
interface ListingMediaProgressListener {
    void onMediaLoadError(@NonNull final View convertView, final int position);

    void onMediaLoadSuccess(@NonNull final View convertView, final int position);
}
