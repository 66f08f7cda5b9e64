/*
 * Assigns each dependency of FingerprintDialogFragment straight into its field, with one static
 * method per field. Each method writes a single field without a null check, so a field whose
 * method has not yet run is still unset. The fields cannot be private for these writes to compile.
 */
package nz.co.fenrevel.feature.account.fingerprint;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class FingerprintDialogFragment_MembersInjector {
    public static void injectAppPreferences(FingerprintDialogFragment instance,
            FingerprintPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectSessionManager(FingerprintDialogFragment instance,
            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectFingerprintHelper(FingerprintDialogFragment instance,
            FingerprintHelper fingerprintHelper) {
        instance.fingerprintHelper = fingerprintHelper;
    }

    /**
     * The field is fingerprintListenerFactory but its type is FingerPrintFactory; the parameter
     * name follows the field.
     */
    public static void injectFingerprintListenerFactory(FingerprintDialogFragment instance,
            FingerPrintFactory fingerprintListenerFactory) {
        instance.fingerprintListenerFactory = fingerprintListenerFactory;
    }

    public static void injectAccountListener(FingerprintDialogFragment instance,
            AccountListener accountListener) {
        instance.accountListener = accountListener;
    }

    public static void injectLogger(FingerprintDialogFragment instance, Logger logger) {
        instance.logger = logger;
    }
}
