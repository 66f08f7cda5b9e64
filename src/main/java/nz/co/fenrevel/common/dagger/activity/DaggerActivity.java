/*
 * Base activity that hands building and injecting its component to a DaggerActivityDelegate. It
 * passes its fragments' non-configuration object calls straight to that delegate. The delegate's
 * map is returned on retain, so the next instance after a configuration change finds the same
 * component and objects.
 */
package nz.co.fenrevel.common.dagger.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

/**
 * An activity whose component is built (or kept across a configuration change) and injected
 * before its onCreate; fragments reach the component and the kept objects through it.
 */
public abstract class DaggerActivity extends AppCompatActivity
        implements NonConfigurationObjectProvider, DaggerCallback<DaggerComponent> {

    private DaggerActivityDelegate<DaggerComponent> daggerDelegate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate, because super restores and attaches the fragments, and
        // their delegates already call this activity's non-configuration methods. The tag is the
        // runtime subclass's simple name.
        daggerDelegate = new DaggerActivityDelegate<>(getClass().getSimpleName(), this, this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public DaggerComponent getComponent() {
        // Null when the callback built no component. Calling this before onCreate throws, because
        // the delegate does not exist yet.
        return daggerDelegate.getComponent();
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object onRetainCustomNonConfigurationInstance() {
        // Returns the delegate's map; the next instance's delegate reads it back through
        // getLastCustomNonConfigurationInstance.
        return daggerDelegate.onRetainCustomNonConfigurationInstance();
    }

    @Override
    public Object getNonConfigurationObject(@NonNull String key) {
        return daggerDelegate.getNonConfigurationObject(key);
    }

    @Override
    public void addNonConfigurationObject(@NonNull String key, @NonNull Object object) {
        daggerDelegate.addNonConfigurationObject(key, object);
    }

    @Override
    public Object removeNonConfigurationObject(@NonNull String key) {
        return daggerDelegate.removeNonConfigurationObject(key);
    }
}
