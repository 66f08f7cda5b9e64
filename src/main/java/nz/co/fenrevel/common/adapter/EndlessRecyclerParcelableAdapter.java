/*
 * Loads a data set page by page into a list. populateDataSet starts a load through the subclass's
 * getData, and the shared populateOnCompleteListener then replaces or appends the items, depending
 * on the request's amendNewItems flag, and reports to the StatusListener. nextPage reuses the
 * cached request with its page number raised, and lowers it again if the load fails. isDownloading
 * makes any load started while another is running be ignored. The items and last request are
 * written to a Bundle by onSaveInstanceState and read back by the constructor; populateDataSet
 * must run once before nextPage.
 */
package nz.co.fenrevel.common.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * A recycler view adapter which loads data in a sequential order and appends it to a list.
 * You can register a listener for status updates, and are expected to provide an {@link Request} object on initial
 * download.
 * <p>
 * The loaded items and the last request are saved to and restored from a {@link Bundle}.
 */
@Instrumented
public abstract class EndlessRecyclerParcelableAdapter<T extends Parcelable, H extends RecyclerView.ViewHolder> extends CustomRecyclerAdapter<H> {

    @NonNull protected final List<T> items;
    protected final Context context;

    private StatusListener statusListener;
    protected Request cachedRequest;
    /**
     * Set by populateDataSet and cleared only by the completion listener, so unless getData calls
     * success or failure, every later load is ignored.
     */
    protected boolean isDownloading;
    /**
     * Marks that the running load came from nextPage, so a failure knows to undo the page
     * increment.
     */
    private boolean advancedPage;
    protected boolean amendNewItems;
    protected boolean alwaysCleanDataSet;
    protected boolean isEnabled = true;

    private static final String BUNDLE_KEY__REQUEST = "nz.co.fenrevel.property.BUNDLE_KEY__REQUEST";
    private static final String BUNDLE_KEY__ITEMS = "nz.co.fenrevel.property.BUNDLE_KEY__ITEMS";

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    protected EndlessRecyclerParcelableAdapter(Context context, Bundle savedInstanceState,
                                            StatusListener statusListener) {
        this.statusListener = statusListener;
        this.context = context;
        // A null Bundle and a Bundle without saved items both give an empty list; otherwise the
        // restored list is used as is. Either way the list is an ArrayList, which the cast in
        // onSaveInstanceState relies on.
        this.items = savedInstanceState == null || (ArrayList<T>) savedInstanceState.getParcelableArrayList(BUNDLE_KEY__ITEMS) == null ?
                new ArrayList<T>()
                : (ArrayList<T>) savedInstanceState.getParcelableArrayList(BUNDLE_KEY__ITEMS);
        // Stays null when nothing was saved, so nextPage throws until populateDataSet has run.
        this.cachedRequest = savedInstanceState == null ? null : (Request) savedInstanceState.getSerializable(BUNDLE_KEY__REQUEST);
        this.isDownloading = false;
        this.amendNewItems = false;
        this.alwaysCleanDataSet = true;

        Timber.d("Initialized with success:[didRestore?" + (savedInstanceState == null ? " no" : " yes") + "]");
    }

    /**
     * Removes all items from the adapter.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        Timber.d("Saving state:[cachedRequest=" + cachedRequest + ", itemsSize=" + items.size() + "]");

        outState.putSerializable(BUNDLE_KEY__REQUEST, cachedRequest);
        outState.putParcelableArrayList(BUNDLE_KEY__ITEMS, (ArrayList) items);
    }

    public void nextPage() {
        Timber.d("Download next page requested");

        if (cachedRequest == null) {
            // nextPage has no request of its own to copy and needs the cached one to know which
            // page follows.
            throw new RuntimeException("Invalid request: you must call 'populateDataSet' for at least once");
        }

        if (!isEnabled) {
            Timber.d("Adapter has been disabled so this call will be ignored");
            return;
        } else if (isDownloading) {
            Timber.d("We are already downloading page " + cachedRequest.pageNumber + " so this call will be ignored");
            return;
        }

        // The page is bumped before the request is sent and rolled back if the load fails;
        // page 1 becomes 2 on the first call.
        cachedRequest.pageNumber += 1;
        advancedPage = true;
        populateDataSet(cachedRequest);
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void populateDataSet(@NonNull final Request request) {
        Timber.d("Download requested:[" + request + "]");

        if (isDownloading) {
            Timber.d("There is already a download in progress so this call will be ignored");
            return;
        }

        // These flags change only when the call is accepted, so the pending result keeps its
        // own request's mode.
        amendNewItems = request.amendNewItems;
        alwaysCleanDataSet = !amendNewItems;

        // The caller's Request object itself is kept, so nextPage later changes the pageNumber of
        // that same object.
        cachedRequest = request;
        isDownloading = true;

        if (statusListener != null) {
            statusListener.onLoadStarted();
        }

        // The result comes back through the shared listener, which reads the flags set above;
        // getData may complete synchronously or later.
        getData(request, populateOnCompleteListener);
    }

    public void remove(final int position) {
        // The item is looked up now, but success removes whatever sits at the captured position
        // when it runs; the default deleteData completes at once, so both match there.
        final T item = items.get(position);
        deleteData(item, new OnCompletion() {
            @Override public void success(Object result) {
                items.remove(position);
                notifyItemRemoved(position);

                Timber.d("Deleted:[" + item + "]");
            }

            @Override public void failure(Throwable throwable) {
                Timber.e(throwable, "Failed to delete:[" + item + "]");
            }
        });
    }

    private final OnCompletion<List<T>> populateOnCompleteListener = new OnCompletion<List<T>>() {

        @Override public void success(@NonNull List<T> result) {

            Timber.d("Success: downloaded " + result.size() + " item(s)");

            advancedPage = false;
            isDownloading = false;

            // With amendNewItems false, the page 2 result replaces the page 1 items; with true, it
            // is appended after them. nextPage reuses the cached request, so its flag decides
            // every later page.
            if (alwaysCleanDataSet) {
                items.clear();
            }

            items.addAll(result);
            notifyDataSetChanged();

            if (statusListener != null) {
                statusListener.onLoadSuccess();
            }
        }

        @Override public void failure(Throwable throwable) {
            Timber.e(throwable, "Failure");

            // Example: nextPage moves page 2 to 3; if that load fails, the page goes back to 2, so
            // the next nextPage asks for 3 again. Failures of a direct populateDataSet call leave
            // the page alone.
            if (advancedPage && cachedRequest != null) {
                cachedRequest.pageNumber -= 1;
            }
            advancedPage = false;
            isDownloading = false;

            if (statusListener != null) {
                statusListener.onLoadError(throwable);
            }
        }
    };

    /**
     * Default deletes nothing elsewhere and reports success at once, so remove takes the item out
     * of the list immediately.
     */
    protected void deleteData(T item, @NonNull OnCompletion completion) {
        completion.success(item);
    }

    protected abstract void getData(@NonNull Request request, @NonNull OnCompletion<List<T>> completion);

    @Instrumented
    public interface StatusListener {
        void onLoadStarted();
        void onLoadSuccess();
        void onLoadError(Throwable t);
    }

    @Instrumented
    public interface OnCompletion<CT> {
        void success(CT result);
        void failure(Throwable throwable);
    }

    @Instrumented
    public static final class Request implements Serializable {
        public int pageNumber = 1;
        public int resultsPerPage = 20;
        @NonNull public final Object[] args;
        public final boolean amendNewItems;

        /**
         * Starts at page 1 with 20 results per page.
         */
        public Request(boolean amendNewItems, Object... args) {
            this(amendNewItems, 1, 20, args);
        }

        public Request(boolean amendNewItems, int pageNumber, int resultsPerPage, Object... args) {
            this.amendNewItems = amendNewItems;
            this.pageNumber = pageNumber;
            this.resultsPerPage = resultsPerPage;
            // Null varargs become an empty array, so args is never null.
            this.args = args == null ? new Object[] {} : args;
        }

        @NonNull @Override public String toString() {
            return "Request{" +
                    "pageNumber=" + pageNumber +
                    ", resultsPerPage=" + resultsPerPage +
                    ", args=" + Arrays.toString(args) +
                    '}';
        }
    }

    /**
     * Exposes the shared listener, so results fed through it follow the same clear-or-append flags
     * and isDownloading reset.
     */
    public OnCompletion<List<T>> getPopulateOnCompleteListener() {
        return populateOnCompleteListener;
    }
}
