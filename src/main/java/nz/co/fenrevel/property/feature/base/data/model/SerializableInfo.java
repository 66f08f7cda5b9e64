package nz.co.fenrevel.property.feature.base.data.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.wrapper.network.SuccessFailureCallback;

import timber.log.Timber;

/**
 * Stores one Serializable object per SharedPreferences key as Base64 text of its Java
 * serialization, and falls back to a fresh default instance when nothing usable is stored.
 */
@Instrumented
@SuppressWarnings({"unchecked", "WeakerAccess"})
public class SerializableInfo<T extends Serializable> {

    private SharedPreferences sharedPreferences;
    private Class<T> clazz;

    public SerializableInfo(Context context, Class<T> clazz) {
        // The context must belong to a BasePropertyApplication, or this cast throws
        // ClassCastException.
        sharedPreferences = ((BasePropertyApplication) context.getApplicationContext()).getComponent().getMainSharedPreferences();
        this.clazz = clazz;
    }

    // Never returns stored garbage: an empty, missing or unreadable entry yields
    // clazz.newInstance(), and null only if that instance can't be created either.
    public T read(String key) {
        String serializedObject = sharedPreferences.getString(key, null);

        Serializable object = null;
        // An empty string is treated like a missing key, so the deserialize step is skipped.
        if (serializedObject != null && serializedObject.length() > 0) {
            byte[] base64Decoded = Base64.decode(serializedObject.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Decoded);
            ObjectInputStream oisTemp;

            try {
                oisTemp = new ObjectInputStream(bais);
                object = (Serializable) oisTemp.readObject();
            } catch (Exception e) {
                Timber.e(e, "An error occurred when reading serializable object with key '%s'" +
                        "from shared preferences;", key);
            }
        }

        if (object == null) {
            try {
                // Needs an accessible no-argument constructor; without one the error is only
                // logged and null is returned.
                object = clazz.newInstance();
            } catch (InstantiationException e) {
                Timber.e(e, "Unable to create an instance of '%s'", clazz.getName());
            } catch (IllegalAccessException e) {
                Timber.e(e, "Unable to create an instance of '%s'", clazz.getName());
            }
        }

        // Unchecked cast: an object stored under this key by a different type passes here and
        // fails later at the caller.
        return (T) object;
    }

    public void write(T info, String key) {
        // A null object is ignored, so it never clears an existing entry.
        if (info == null) {
            return;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            new ObjectOutputStream(baos).writeObject(info);

            // Base64.DEFAULT inserts line breaks; read() decodes with the same flag, so both sides
            // must change together.
            byte[] base64encrypted = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
            editor.putString(key, new String(base64encrypted));

            // apply() commits to memory at once and writes to disk in the background, so a read
            // right after sees the new value.
            editor.apply();
        } catch (Exception e) {
            // Serialization failures are logged and swallowed, so callers, including writeAsync,
            // never see them.
            Timber.e(e, "An error occurred when writing '%s' to shared preferences", info.toString());
        }
    }

    // Uses the fully qualified class name as the key, so renaming or moving the class orphans
    // stored data.
    public static Serializable read(Context context, Class clazz) {
        return read(context, clazz, clazz.getName());
    }

    public static Serializable read(Context context, Class clazz, String key) {
        // Rejects non-Serializable classes up front with ClassCastException rather than failing
        // during deserialization.
        if (!Serializable.class.isAssignableFrom(clazz)) {
            throw new ClassCastException("The class '" + clazz.getName() + "' does not implement Serializable");
        }

        try {
            // Checks for a public no-argument constructor and returns null when there is none,
            // without reading the stored value.
            clazz.getConstructor(new Class[]{});
        } catch (NoSuchMethodException e) {
            Timber.d(e, "No default constructor found on class '%s'", clazz.getName());
            return null;
        }

        return new SerializableInfo(context, clazz).read(key);
    }

    public static void write(Context context, Class clazz, Serializable toWrite) {
        write(context, clazz, toWrite, clazz.getName());
    }

    public static void write(Context context, Class clazz, Serializable toWrite, String key) {
        // Only the class is checked; toWrite itself is not compared against clazz.
        if (!Serializable.class.isAssignableFrom(clazz)) {
            throw new ClassCastException("The class '" + clazz.getName() + "' does not implement Serializable");
        }

        new SerializableInfo(context, clazz).write(toWrite, key);
    }

    /**
     * Saves the specified Serializable object asynchronously in shared
     * preferences using its actual name as the reference key.
     *
     * @param context  the context to use with shared preferences
     * @param clazz    the class of the serializable object
     * @param toWrite  the object to save
     * @param callback the callback to use with errors that may occur
     */
    public static void writeAsync(final Context context, final Class clazz, final Serializable toWrite,
                                  final SuccessFailureCallback<Void, Exception> callback) {
        writeAsync(context, clazz, toWrite, clazz.getName(), callback);
    }

    /**
     * Saves the specified Serializable object asynchronously in shared
     * preferences using the specified key in the arguments as the reference
     * object.
     *
     * @param context  the context to use with shared preferences
     * @param clazz    the class of the serializable object
     * @param toWrite  the object to save
     * @param key      the key used to reference the object in shared preferences
     * @param callback the callback to use with errors that may occur
     */
    public static void writeAsync(
            final Context context, final Class clazz, final Serializable toWrite,
            final String key, final SuccessFailureCallback<Void, Exception> callback) {
        // doInBackground runs off the main thread and onPostExecute runs back on it, so the
        // callback always fires on the UI thread.
        AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, Exception>() {
            @Override
            protected Exception doInBackground(Void... params) {
                try {
                    write(context, clazz, toWrite, key);
                } catch (Exception e) {
                    // Only the ClassCastException from the Serializable check can reach here,
                    // because write() swallows serialization errors.
                    return e;
                }

                return null;
            }

            @Override
            protected void onPostExecute(Exception exception) {
                if (exception != null) {
                    callback.failure(exception);
                } else {
                    callback.success(null);
                }
            }
        });
    }

    /**
     * Reads asynchronously the specified Serializable object in shared
     * preferences using its actual name as the reference key.
     *
     * @param context  the context to use with shared preferences
     * @param clazz    the class of the serializable object
     * @param callback the callback to use with errors that may occur
     */
    public static void readAsync(final Context context, final Class clazz,
                                 final SuccessFailureCallback<Serializable, Exception> callback) {
        readAsync(context, clazz, clazz.getName(), callback);
    }

    /**
     * Reads asynchronously the specified Serializable object in shared
     * preferences using the specified key as the reference object.
     *
     * @param context  the context to use with shared preferences
     * @param clazz    the class of the serializable object
     * @param key      the key used to reference the object in shared preferences
     * @param callback the callback to use with errors that may occur
     */
    public static void readAsync(final Context context, final Class clazz, final String key,
                                 final SuccessFailureCallback<Serializable, Exception> callback) {
        AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, Serializable>() {

            // Holds the error between the background and main-thread steps, because the AsyncTask
            // result slot carries the object.
            private Exception error = null;

            @Override
            protected Serializable doInBackground(Void... params) {
                try {
                    // A null result with no error means there was no public no-argument
                    // constructor, or instantiation failed.
                    return read(context, clazz, key);
                } catch (Exception e) {
                    error = e;
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Serializable object) {
                if (error != null) {
                    callback.failure(error);
                } else {
                    callback.success(object);
                }
            }
        });
    }
}
