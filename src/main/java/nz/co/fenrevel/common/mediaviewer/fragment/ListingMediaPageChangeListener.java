/*
 * Keeps the viewer fragment's thumbnail strip in step with the pager. On each selected page it
 * marks and scrolls to the matching thumbnail, resets photo zoom, and hides the fragment's UI when
 * the last page is a compose view. It reads the fragment's fields directly, so those must be set
 * before paging starts.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import androidx.viewpager.widget.ViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.data.ListingMedia;
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum;

@Instrumented
class ListingMediaPageChangeListener implements ViewPager.OnPageChangeListener {

    final ListingMediaViewerFragment fragment;
    final MediaAlbum mediaAlbum;

    ListingMediaPageChangeListener(final ListingMediaViewerFragment fragment, final MediaAlbum mediaAlbum) {
        this.fragment = fragment;
        this.mediaAlbum = mediaAlbum;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.thumbnailAdapter.setCheckedPosition(position);
        // The whole adapter is refreshed so the previously checked thumbnail loses its mark as
        // well as the new one gaining it.
        fragment.thumbnailAdapter.notifyDataSetChanged();
        fragment.thumbnailsRecyclerView.scrollToPosition(position);

        if (!fragment.attacherReferences.isEmpty()) {
            fragment.clearAttachedPhotoViewScaling();
        }

        // For an album of 5 items, only position 4 qualifies, and only if item 4 is COMPOSE_VIEW.
        // An empty list gives size() - 1 = -1, which no page position equals, so get is never
        // reached.
        if (position == mediaAlbum.getMediaList().size() - 1 && mediaAlbum.getMediaList().get(mediaAlbum.getMediaList().size() - 1).getType() == ListingMedia.Type.COMPOSE_VIEW) {
            fragment.hideUiComponents();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
