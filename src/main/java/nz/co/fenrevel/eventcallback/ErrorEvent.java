/*
 * Immutable value object describing a failed call: the response if one arrived, the throwable if
 * one was raised, a caller-chosen tag and optional extra data. EventCallback builds one for each
 * failure and posts it on the default EventBus. Of its fields, only tag is annotated non-null, so
 * subscribers must expect either of the other two to be absent.
 */
package nz.co.fenrevel.eventcallback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

@Deprecated
@Instrumented
public class ErrorEvent {
    @Nullable
    private final Response response;
    @Nullable
    private final Throwable error;
    @NotNull
    private final String tag;
    @Nullable
    private final Object extraData;

    /**
     * Shorthand for the four-argument form, with extraData left null.
     */
    public ErrorEvent(@Nullable Response response, @Nullable Throwable error, @NotNull String tag) {
        this(response, error, tag, null);
    }

    public ErrorEvent(@Nullable Response response, @Nullable Throwable error, @NotNull String tag, @Nullable Object extraData) {
        this.response = response;
        this.error = error;
        this.tag = tag;
        this.extraData = extraData;
    }

    @Nullable
    public Response getResponse() {
        return response;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    @NotNull
    public String getTag() {
        return tag;
    }
}
