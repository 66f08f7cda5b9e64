/*
 * Adds to a value informer a reference to its owning Parameter, so an observer that receives this
 * informer can find which parameter changed.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class InformerWithParameter<T> extends InformerWithValue<T> {
    @NonNull
    private final Parameter parameter;

    public InformerWithParameter(@NonNull T value, @NonNull Comparer<T> comparer, @NonNull Parameter parameter) {
        super(value, comparer);

        this.parameter = parameter;
    }

    @NonNull
    public Parameter getParameter() {
        return parameter;
    }
}
