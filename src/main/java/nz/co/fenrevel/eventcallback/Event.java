/*
 * Immutable value object that EventCallback posts on success, pairing the result object with the
 * tag given to that callback and optional extra data. Both object and extraData may be null, while
 * tag is annotated non-null.
 */
package nz.co.fenrevel.eventcallback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated
@Instrumented
public class Event {
    @Nullable
    private final Object object;
    @NotNull
    private final String tag;
    @Nullable
    private final Object extraData;

    public Event(@Nullable Object object, @NotNull String tag, @Nullable Object extraData) {
        this.object = object;
        this.tag = tag;
        this.extraData = extraData;
    }

    @Nullable
    public Object getObject() {
        return object;
    }

    @NotNull
    public String getTag() {
        return tag;
    }
}
