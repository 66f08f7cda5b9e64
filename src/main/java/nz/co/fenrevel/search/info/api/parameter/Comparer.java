package nz.co.fenrevel.search.info.api.parameter;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Decides whether two values are to be treated as equal.
 */
@Instrumented
interface Comparer<T> {
    /**
     * Named equals but takes both values as arguments, so null handling is up to each
     * implementation.
     */
    boolean equals(T left, T right);
}
