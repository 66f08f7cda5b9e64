/*
 * Base activity that wraps its base context with the LocaleChanger locale once that library is
 * initialised, and can overlay an upper-cased environment label on the content root. It reports
 * start and stop to ApplicationStateMonitor, records whether it is paused, and finishes when the
 * toolbar home button is pressed. Subclasses decide whether the label appears and what it reads.
 */
package nz.co.fenrevel.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.franmontiel.localechanger.LocaleChanger;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.common.navigation.R;

@Deprecated
@Instrumented
public abstract class ToolbarActivity extends AppCompatActivity implements TraceFieldInterface {

    private boolean paused;

    @Override
    protected void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    protected void onPostCreate( Bundle savedInstanceState ) {
        // Runs before super.onPostCreate, after subclasses have set their content, so the label is
        // added on top of the existing content views.
        attachEnvironmentIndicator();
        super.onPostCreate( savedInstanceState );
    }

    @Override
    protected void attachBaseContext( Context newBase ) {
        // The context is wrapped only after LocaleChanger has been initialised; otherwise the
        // unchanged context is used.
        if ( LocaleChanger.isInitialized() ) {
            newBase = LocaleChanger.configureBaseContext( newBase );
        }
        super.attachBaseContext( newBase );
    }

    private void attachEnvironmentIndicator () {
        if ( shouldAttachEnvironmentIndicator() ) {
            ViewGroup rootLayout = (ViewGroup) findViewById( android.R.id.content );
            // Inflated with rootLayout for its layout params but not attached, then added as the
            // last child so it draws above the content. Example: an environment of "staging" shows
            // "STAGING".
            TextView indicatorLayout = (TextView) LayoutInflater.from( this ).inflate( R.layout.cell_environment, rootLayout, false );
            indicatorLayout.setVisibility( View.VISIBLE );
            // getCurrentEnvironment must return non-null whenever the indicator is enabled, since
            // toUpperCase is called on it directly.
            indicatorLayout.setText(getCurrentEnvironment().toUpperCase());
            rootLayout.addView( indicatorLayout );
        }
    }

    protected abstract boolean shouldAttachEnvironmentIndicator ();
    protected abstract String getCurrentEnvironment ();

    public Trace _nr_trace;

    @Override public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {

        }
    }

    @Override protected void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        switch ( item.getItemId() ) {
        // The toolbar home button finishes this activity instead of navigating up; all other items
        // go to the default handling.
        case android.R.id.home:
            finish();
            return true;
        default:
            return super.onOptionsItemSelected( item );
        }
    }
}
