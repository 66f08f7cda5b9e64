package nz.co.fenrevel.property.feature.search.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;

import nz.co.fenrevel.property.feature.search.config.PropertySearchPreferences;
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponentHelper;
import nz.co.fenrevel.wrapper.network.SuccessFailureCallback;

import timber.log.Timber;

/**
 * Stores Serializable objects in shared preferences as Base64 text and falls back to a fresh
 * default instance when nothing usable is stored.
 */
@Instrumented
public class SerializableInfo<T extends java.io.Serializable> {

    /**
     * The preferences wrapper holding the shared preferences
     */
    private PropertySearchPreferences sharedPreferences;

    /**
     * The class for this serializable info
     */
    private Class<T> clazz;

    public SerializableInfo(@NonNull Context context, @NonNull Class<T> clazz) {
        // Preferences come from the search component, so the component must be reachable from this
        // context before construction.
        this.sharedPreferences = PropertySearchComponentHelper.getComponent(context).getSharedPreferences();
        this.clazz = clazz;
    }

    /**
     * Never throws for bad stored data: read or decode errors are logged and a new default
     * instance is returned instead.
     */
    public T read(String key) {
        SharedPreferences preference = sharedPreferences.getSharedPreferences();

        T instance = null;
        String data = preference.getString(key, null);
        // A missing key and an empty string are treated the same, both skipping deserialization.
        if (data != null && data.length() > 0) {
            byte[] dataBytes = Base64.decode(data.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(dataBytes);
            try {
                ObjectInputStream stream = new ObjectInputStream(bais);
                //noinspection unchecked
                instance = (T) stream.readObject();
            } catch (Exception e) {
                // Any failure, including a stored class that no longer matches, is swallowed so
                // the caller still gets a default object.
                Timber.e(e, "An error occurred when reading serializable object with key '%s'" +
                        "from shared preferences;", key);
            }
        }

        if (instance == null) {
            // We couldn't find any data saved previously. Let's generate a new object
            try {
                // Needs a public no-argument constructor; if creation fails the errors are logged
                // and null is returned.
                instance = clazz.newInstance();
            } catch (InstantiationException e) {
                Timber.e(e, "Unable to create an instance of '%s'", clazz.getName());
            } catch (IllegalAccessException e) {
                Timber.e(e, "Unable to create an instance of '%s'", clazz.getName());
            }
        }

        return instance;
    }

    /**
     * Reads the shared preferences for the given class and key, and returns
     * an instance of that class.
     *
     * @param context The application context.
     * @param clazz   The object class that implements Serializable.
     * @param key     The preference key.
     * @return The populated object.
     */
    @Nullable
    public static Serializable read(@NonNull Context context,
                                             @NonNull Class clazz,
                                             @NonNull String key) {
        // Rejects non-Serializable classes with an exception, while a missing default constructor
        // only yields null.
        if(!Serializable.class.isAssignableFrom(clazz)) {
            throw new ClassCastException("The class '" + clazz.getName()
                    + "' does not implement Serializable");
        } else {
            try {
                // Check this class has a default constructor
                clazz.getConstructor();
            } catch (NoSuchMethodException e) {
                // Logged at debug level only, unlike the async path which reports this as an
                // error.
                Timber.d(e, "No default constructor found on class '%s'", clazz.getName());
                return null;
            }

            SerializableInfo<Serializable> info = new SerializableInfo<>(context, clazz);
            return info.read(key);
        }
    }

    /**
     * Reads the shared preferences for the given class in the background and returns
     * an instance of that class via the callback.
     *
     * @param context The application context.
     * @param clazz   The object class that implements Serializable.
     */
    public static void readAsync(@NonNull final Context context,
                                 @NonNull final Class clazz,
                                 final SuccessFailureCallback<Serializable, Exception> callback) {
        // Uses the class name as the preference key, so each class has one default slot.
        readAsync(context, clazz, clazz.getName(), callback);
    }

    /**
     * Reads the shared preferences for the given class and key in the background, and returns
     * an instance of that class via the callback.
     *
     * @param context The application context.
     * @param clazz   The object class that implements Serializable.
     * @param key     The preference key.
     */
    public static void readAsync(@NonNull final Context context,
                                 @NonNull final Class clazz,
                                 @NonNull final String key,
                                 final SuccessFailureCallback<Serializable, Exception> callback) {
        AsyncTask<Void, Void, Serializable> task = new AsyncTask<Void, Void, Serializable>() {

            @Override
            protected void onPreExecute() {
                // Check that the class is valid
                if (!Serializable.class.isAssignableFrom(clazz)) {
                    // Validation runs on the main thread before any background work; failure is
                    // reported through the callback.
                    callback.failure(new ClassCastException("The class '"
                            + clazz.getName() + "' does not implement Serializable"));

                    // Cancelling stops onPostExecute, so the callback never gets both a failure
                    // and a success.
                    cancel(true);
                    return;
                }

                try {
                    // Check this class has a default constructor
                    clazz.getConstructor();
                } catch (NoSuchMethodException e) {
                    Timber.e(e, "No default constructor found on class '%s'", clazz.getName());
                    callback.failure(e);
                    // The try block has no return, but cancel(true) still prevents onPostExecute
                    // from delivering a success.
                    cancel(true);
                }
            }

            @Override
            protected Serializable doInBackground(Void... args) {
                try {
                    // Repeats the static validation; any exception it throws becomes a null result
                    // rather than a failure callback.
                    return read(context, clazz, key);
                } catch (Exception e) {
                    Timber.e(e, "Could not read serializable from prefs");
                }

                return null;
            }

            @Override
            protected void onPostExecute(Serializable serializable) {
                // A null value here means the read failed or no instance could be built, yet it
                // still arrives as success.
                callback.success(serializable);
            }
        };

        // Run through the instrumentation wrapper with the default executor chosen by that call.
        AsyncTaskInstrumentation.execute(task, new Void[0]);
    }

}
