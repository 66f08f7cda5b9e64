/*
 * Fragment base that calls an inject hook directly after the framework's onCreate, so a subclass's
 * dependencies are set before its later lifecycle callbacks run.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class AbstractFragment extends RxFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    /**
     * Does nothing by default; a subclass overrides it to fill its fields.
     */
    protected void inject() {
        // no-op
    }
}
