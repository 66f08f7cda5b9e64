/*
 * Base activity that tags crash reports with the current activity's simple class name from onStart
 * until onStop, clearing the tag on stop. When a support action mode starts, it saves the status
 * bar colour so that ActionModeUtil can restore it when the mode finishes.
 */
package nz.co.fenrevel.property.feature.base.ui;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.view.ActionMode;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import nz.co.fenrevel.common.dagger.activity.DaggerActivity;
import nz.co.fenrevel.common.util.VersionUtil;
import nz.co.fenrevel.property.feature.base.util.ActionModeUtil;

public abstract class BaseDaggerActivity extends DaggerActivity {
    /**
     * Stays white unless an action mode has started on Lollipop or later; below that version this
     * default is the colour passed back on finish.
     */
    private int statusBarColor = Color.WHITE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        FirebaseCrashlytics.getInstance().setCustomKey("CURRENT_ACTIVITY", getClass().getSimpleName());
    }

    @Override
    protected void onStop() { super.onStop(); FirebaseCrashlytics.getInstance().setCustomKey("CURRENT_ACTIVITY", ""); }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onSupportActionModeStarted(ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        // getStatusBarColor exists only from Lollipop on. It is read before
        // ActionModeUtil.onActionModeStarted runs, so the saved value is the colour from before
        // the action mode.
        if(VersionUtil.isLollipop()) { statusBarColor = getWindow().getStatusBarColor(); }
        ActionModeUtil.onActionModeStarted(this);
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        ActionModeUtil.onActionModeFinished(this, statusBarColor);
    }
}
