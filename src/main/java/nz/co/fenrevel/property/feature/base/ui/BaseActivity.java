/*
 * Runs a subclass's inject() at the very start of onCreate.
 */
package nz.co.fenrevel.property.feature.base.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that take their dependencies in {@link #inject()}, before the activity and its fragments are
 * created.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which recreates saved fragments. Moved below it,
        // restored fragments could see fields that are not yet set.
        inject();
        super.onCreate(savedInstanceState);
    }

    protected void inject() {
        // Screens without dependencies keep this empty.
    }
}
