/*
 * Bridges a Retrofit callback to the default EventBus instead of calling back directly. Success
 * posts an Event holding the result, and failure posts an ErrorEvent holding the response and
 * throwable; both carry the tag given at construction.
 */
package nz.co.fenrevel.eventcallback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * A Retrofit Callback which broadcasts the result via an EventBus, rather than calling a callback.
 */
@Deprecated
@Instrumented
public class EventCallback<T> extends Retrofit1Callback<T> {
    private final String tag;
    private final Object extraData;

    /**
     * The only constructor leaves extraData null, so every event posted from here carries null
     * extra data.
     */
    public EventCallback(String tag) {
        this.tag = tag;
        this.extraData = null;
    }

    @Override
    public void success(T o, Response response) {
        EventBus.getDefault().post(new Event(o, tag, extraData));
    }

    @Override
    protected void failure(Response response, Throwable error) {
        EventBus.getDefault().post(new ErrorEvent(response, error, tag, extraData));
    }
}
