/*
 * Scroll listener that asks a Pager for another page when a RecyclerView nears its end. On each
 * scroll event while the list is moving, it finds the first visible position from a linear or
 * staggered grid layout manager. It then compares that position and the attached child count with
 * the total item count through an overridable rule.
 */
package nz.co.fenrevel.common.interfaces.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Arrays;

@Instrumented
public class PaginatedRecyclerScrollListener extends RecyclerView.OnScrollListener {


    @NonNull
    private RecyclerView.LayoutManager layoutManager;

    @Instrumented
    public interface Pager {
        void nextPage(RecyclerView view);
    }

    @NonNull private final Pager pager;

    /**
     * Only these two managers are accepted because onScrolled needs their first-visible-position
     * lookups; any other type fails here rather than during scrolling.
     */
    public PaginatedRecyclerScrollListener(@NonNull Pager pager, @NonNull RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager ||
            layoutManager instanceof StaggeredGridLayoutManager) {
            this.layoutManager = layoutManager;
        } else {
            throw new IllegalArgumentException("An unsupported LayoutManager was used");
        }
        this.pager = pager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        super.onScrollStateChanged(view, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        // Skips calls made while the list is idle, so a layout pass alone does not request a page.
        if (view.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            int visibleItemCount = view.getChildCount();
            int totalItemCount = layoutManager.getItemCount();

            int firstVisibleItemPosition = 0;
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Each span reports its own first position; after sorting, index 0 is the
                // smallest, i.e. the topmost item across all spans.
                int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
                Arrays.sort(firstVisibleItemPositions);
                firstVisibleItemPosition = firstVisibleItemPositions[0];
            }
            if (shouldInvokeNextPage(firstVisibleItemPosition, visibleItemCount, totalItemCount)) {
                pager.nextPage(view);
            }
        }
    }

    protected boolean shouldInvokeNextPage(int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {
        // True once the visible window comes within one screenful of the end, e.g. total 20 and
        // visible 5: first 10 gives 15 > 15, false, while first 11 gives 16 > 15, true. It stays
        // true on every later scroll event, so nextPage can be called repeatedly.
        return (firstVisibleItemPosition + visibleItemCount) > (totalItemCount - visibleItemCount);
    }
}
