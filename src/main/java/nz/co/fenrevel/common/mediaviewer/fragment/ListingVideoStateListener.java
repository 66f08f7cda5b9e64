/*
 * Callbacks that report play, stop and pause changes for the video at a pager position.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
interface ListingVideoStateListener {
    void onVideoPlaying(int position);

    void onVideoStopped(int position);

    void onVideoPaused(int position);
}
