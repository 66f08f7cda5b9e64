/*
 * Wraps a single value and notifies observers only when a new value differs from the current one
 * under the given comparer, keeping the replaced value for later reads.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
class InformerWithValue<T> extends Informer {
    private final Comparer<T> comparer;
    @NonNull
    private T value;
    private T previousValue;

    /**
     * Null-tolerant string equality: two nulls are equal, but a null and a non-null are not.
     */
    static final Comparer<String> StringComparer = (left, right) -> left != null ? left.equals(right) : right == null;
    static final Comparer<Boolean> BooleanComparer = (left, right) -> left == right;

    InformerWithValue(@NonNull T value, @NonNull Comparer<T> comparer) {
        if (comparer == null) {
            throw new RuntimeException("comparer is null");
        }
        this.value = value;
        this.comparer = comparer;
    }

    @NonNull
    public T getValue() {
        return value;
    }

    public void setValue(@NonNull T value) {
        if (!comparer.equals(this.value, value)) {
            // previousValue changes only on a real change, so setting the same value twice leaves
            // it holding the value from before the last change.
            this.previousValue = this.value;
            this.value = value;
            // Observers get a null argument and must read the value from the informer itself;
            // while muted, the value is still stored but no notice is sent.
            super.notifyObservers();
        }
    }

    public T getPreviousValue() {
        return previousValue;
    }
}
