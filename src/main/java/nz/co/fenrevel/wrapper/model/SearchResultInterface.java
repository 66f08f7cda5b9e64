/*
 * Marks a parcelable search result that reports its kind as an int.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SearchResultInterface extends Parcelable {
    int getSearchResultType();
}
