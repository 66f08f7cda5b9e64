/*
 * Saves and restores a FingerprintDialogFragment's instance state to and from a Bundle through the
 * StateSaver library's InjectionHelper. save writes eight fields under fixed string keys, and
 * restore reads the same keys back into the fragment. The two methods must stay in step: a key
 * renamed in only one of them makes restore miss the stored value. The fragment fields must be
 * visible from this package for the direct reads and assignments to compile.
 */
package nz.co.fenrevel.feature.account.fingerprint;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import nz.co.fenrevel.feature.account.api.ListenerType;

@Instrumented
public class FingerprintDialogFragment$$StateSaver<T extends FingerprintDialogFragment> extends Injector.Object<T> {
    /**
     * Shared map of custom bundlers handed to the helper; no entry is added to it here.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        final InjectionHelper helper = HELPER;
        helper.putInt(state, "currentStage", target.currentStage);
        helper.putString(state, "details", target.details);
        helper.putBoolean(state, "isFingerprintFirstUse", target.isFingerprintFirstUse);
        // AtomicBoolean and ListenerType have no dedicated Bundle method, so they are stored as
        // Serializable and cast back on restore.
        helper.putSerializable(state, "isListenerEnabled", target.isListenerEnabled);
        helper.putSerializable(state, "isPendingForgotPassword", target.isPendingForgotPassword);
        helper.putSerializable(state, "listenerType", target.listenerType);
        helper.putString(state, "title", target.title);
        helper.putBoolean(state, "useDefaultTitleStyle", target.useDefaultTitleStyle);
    }

    @Override
    public void restore(T target, Bundle state) {
        final InjectionHelper helper = HELPER;
        // Every field is assigned from the bundle, so a key that is absent overwrites the field
        // with whatever the helper returns for it.
        target.currentStage = helper.getInt(state, "currentStage");
        target.details = helper.getString(state, "details");
        target.isFingerprintFirstUse = helper.getBoolean(state, "isFingerprintFirstUse");
        // These casts rely on save having stored the same types under these keys; any other object
        // under a key throws ClassCastException.
        target.isListenerEnabled = (AtomicBoolean) helper.getSerializable(state, "isListenerEnabled");
        target.isPendingForgotPassword = (AtomicBoolean) helper.getSerializable(state, "isPendingForgotPassword");
        target.listenerType = (ListenerType) helper.getSerializable(state, "listenerType");
        target.title = helper.getString(state, "title");
        target.useDefaultTitleStyle = helper.getBoolean(state, "useDefaultTitleStyle");
    }
}
