/*
 * Saves and restores four fields of a StandardSearchContainerFragment in a Bundle, keyed by their
 * field names, after the base container saver has handled inherited state. Save and restore must
 * use identical keys for a value to survive.
 */
package nz.co.fenrevel.feature.search.ui;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class StandardSearchContainerFragment$$StateSaver<T extends StandardSearchContainerFragment> extends BaseSearchContainerFragment$$StateSaver<T> {
    /**
     * The map stays empty here, and the only calls made through the helper are string and boolean
     * puts and gets.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T other, Bundle bundle) {
        // The superclass runs first in both directions, so inherited state is handled before these
        // four fields are read or written.
        super.restore(other, bundle);
        InjectionHelper injectionHelper = HELPER;
        other.dealPromotionImageUrl = injectionHelper.getString(bundle, "dealPromotionImageUrl");
        other.imageSearchFilePath = injectionHelper.getString(bundle, "imageSearchFilePath");
        other.imageSearchLoggingRequested = injectionHelper.getBoolean(bundle, "imageSearchLoggingRequested");
        other.sellerName = injectionHelper.getString(bundle, "sellerName");
    }

    @Override
    public void save(T other, Bundle bundle) {
        super.save(other, bundle);
        InjectionHelper injectionHelper = HELPER;
        injectionHelper.putString(bundle, "dealPromotionImageUrl", other.dealPromotionImageUrl);
        injectionHelper.putString(bundle, "imageSearchFilePath", other.imageSearchFilePath);
        injectionHelper.putBoolean(bundle, "imageSearchLoggingRequested", other.imageSearchLoggingRequested);
        injectionHelper.putString(bundle, "sellerName", other.sellerName);
    }
}
