/*
 * Static setters that each assign one dependency onto a package-visible field of a DebugView. None
 * of them reads or validates anything, and none depends on another having run, so they can be
 * called in any order.
 */
package nz.co.fenrevel.feature.debug.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.debug.api.DebugConfig;
import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

//NRUM instrumentation
@Instrumented
public final class DebugView_MembersInjector {
    public static void injectStrictModeManager(DebugView instance, StrictModeManagerApi strictModeManager) {
        instance.strictModeManager = strictModeManager;
    }

    public static void injectDebugConfig(DebugView instance, DebugConfig debugConfig) {
        instance.debugConfig = debugConfig;
    }

    public static void injectWrapper(DebugView instance, FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }

    public static void injectLogger(DebugView instance, Logger logger) {
        instance.logger = logger;
    }
}
