/*
 * Gives a fragment a component that survives configuration changes by storing it in the host
 * activity's non-configuration map under the delegate's tag. onAttach finds or builds the
 * component and then injects it. getComponent returns null until the first onAttach and after
 * onDestroy. onDestroy removes the map entry and forgets the component.
 */
package nz.co.fenrevel.common.dagger.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.activity.NonConfigurationObjectProvider;

/**
 * Builds a fragment's component on attach and injects it. When the host activity is a
 * {@link NonConfigurationObjectProvider}, the component is kept there under the tag, so the
 * fragment recreated after a configuration change gets the same component back. The fragment is
 * the one that owns the delegate; its context at attach time is the host activity.
 */
public class DaggerFragmentDelegate<C extends DaggerComponent> {
    @NonNull
    private final String tag;
    @NonNull
    private final DaggerCallback<C> callback;
    /**
     * Set on the first attach and kept when the same instance detaches and attaches again, so that
     * case skips the lookup.
     */
    @Nullable
    private C component;

    public DaggerFragmentDelegate(@NonNull String tag, @NonNull Fragment fragment, @NonNull DaggerCallback<C> callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void onAttach(@NonNull Context context) {
        NonConfigurationObjectProvider provider = context instanceof NonConfigurationObjectProvider
                ? (NonConfigurationObjectProvider) context : null;
        // A fragment instance built after recreation starts with no component, so it takes the one
        // the previous instance stored under the tag.
        if (component == null && provider != null) {
            component = (C) provider.getNonConfigurationObject(tag);
        }
        if (component == null) {
            // Built only when neither the field nor the provider has one, then stored so the next
            // fragment instance finds it. Without a provider it lives only in this delegate.
            component = callback.createComponent();
            if (provider != null) {
                provider.addNonConfigurationObject(tag, component);
            }
        }
        // Injection repeats on every attach, also when the component was reused, because the
        // fragment object may be new.
        callback.inject(component);
    }

    /**
     * Releases the component kept by the activity; called only when the fragment goes for good.
     */
    public void onDestroy(@Nullable Activity activity) {
        // Removing the entry on a configuration change would make the recreated fragment build a
        // fresh component; a host that is not a provider stored nothing, so only the field is
        // cleared.
        if (activity instanceof NonConfigurationObjectProvider) {
            ((NonConfigurationObjectProvider) activity).removeNonConfigurationObject(tag);
        }
        component = null;
    }

    @Nullable
    public C getComponent() {
        return component;
    }
}
