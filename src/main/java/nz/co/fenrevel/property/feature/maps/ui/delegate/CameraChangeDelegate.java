/*
 * Base presenter delegate that passes map camera changes on to a MapPresenter and tracks camera
 * state between changes. It keeps the last camera position, which is kept across state saving by
 * the @State annotation. It also keeps an offset applied to the camera, and reset clears both
 * values.
 */
package nz.co.fenrevel.property.feature.maps.ui.delegate;

import com.google.android.gms.maps.model.CameraPosition;

import icepick.State;

import nz.co.fenrevel.common.mvp.MVPPresenterDelegate;
import nz.co.fenrevel.property.feature.base.ui.widget.MapTouchDetectorFrameLayout;
import nz.co.fenrevel.property.feature.maps.ui.presenter.MapPresenter;
import nz.co.fenrevel.property.feature.maps.ui.presenter.MapView;

public abstract class CameraChangeDelegate<P extends MapPresenter<V>, V extends MapView> extends MVPPresenterDelegate<P, V>
        implements MapTouchDetectorFrameLayout.MapTouchEventListener {

    @State CameraPosition previousCameraPosition;
    /**
     * Offset currently applied to the camera, where zero means none; unlike
     * previousCameraPosition, it is not saved with state.
     */
    int mapCameraOffset;

    public CameraChangeDelegate(P presenter){
        super(presenter);
    }

    public void handleCameraChanged(Integer trigger, Float zoom){
        getPresenter().handleCameraChanged(trigger, zoom);
    }

    public void reset() {
        mapCameraOffset = 0;
        previousCameraPosition = null;
    }
}
