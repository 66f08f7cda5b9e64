/*
 * Listens to Google Maps camera events and reports each settled move to the presenter with a
 * trigger code and the zoom. onCameraMoveStarted records why the camera moved. onCameraIdle turns
 * that reason into a trigger, clears it and keeps the position for the next comparison. The class
 * also shifts the camera vertically by a padding-derived offset and records it; a pan or double
 * tap drops that record.
 */
package nz.co.fenrevel.property.feature.maps.ui.delegate;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

import nz.co.fenrevel.property.feature.maps.ui.presenter.MapPresenter;
import nz.co.fenrevel.property.feature.maps.ui.presenter.MapView;

import timber.log.Timber;

public final class GoogleMapCameraChangeDelegate<P extends MapPresenter<V>, V extends MapView> extends CameraChangeDelegate<P, V>
        implements GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraIdleListener {

    /**
     * -1 means no move reason has been recorded since the last idle.
     */
    private int moveType = -1;

    public GoogleMapCameraChangeDelegate(P presenter){
        super(presenter);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        Timber.d("onCameraChange");
        moveType = reason;
    }

    @Override
    public void onCameraIdle() {
        if (getView() == null){
            return;
        }

        CameraPosition position = getView().getMapCameraPosition();

        // A gesture reports REASON_GESTURE only when the zoom differs from the previous idle
        // position. A gesture with unchanged zoom, or one with no previous position, reports 0.
        // Any other reason, including none at all, reports REASON_DEVELOPER_ANIMATION.
        Integer trigger;
        if (moveType == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            if (previousCameraPosition != null && previousCameraPosition.zoom != position.zoom){
                trigger = GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE;
                Timber.d("onCameraChange triggered search due to user ZOOM");
            } else {
                trigger = 0;
            }
        } else {
            trigger = GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION;
        }

        handleCameraChanged(trigger, position.zoom);
        // Clearing the reason makes an idle with no move-start count as non-gesture. The stored
        // position is the baseline for the next zoom comparison.
        moveType = -1;
        previousCameraPosition = position;
    }

    public void setMapCameraOffset(int topPadding, int heightThreshold, boolean animate){
        if (getView() == null){
            return;
        }

        // Example: topPadding 500 and threshold 300 give axisOffset 200. onlyTopPadding reduces to
        // heightThreshold <= 0, so it is false here. With no prior offset the camera shifts by
        // 200. With a prior offset of 150 it shifts by -(150 - 200) = 50, so 200 is reached in
        // total. If topPadding were 200, an existing offset would be undone and reset to 0.
        int axisOffset = topPadding - heightThreshold;
        boolean onlyTopPadding = topPadding - axisOffset <= 0;

        if (onlyTopPadding || topPadding < heightThreshold){
            if (getMapCameraOffset() != 0){
                getView().offsetMapCameraPosition(-getMapCameraOffset(), animate);
                setMapCameraOffset(0);
            }
        } else {
            if (getMapCameraOffset() == 0){
                getView().offsetMapCameraPosition(axisOffset, animate);
            } else {
                getView().offsetMapCameraPosition(-(getMapCameraOffset() - axisOffset), animate);
            }
            setMapCameraOffset(axisOffset);
        }
    }

    public int getMapCameraOffset() {
        return mapCameraOffset;
    }

    public void setMapCameraOffset(int mapCameraOffset) {
        this.mapCameraOffset = mapCameraOffset;
    }

    /**
     * A user gesture has already moved the camera, so the offset record is dropped without
     * shifting the camera back.
     */
    @Override
    public void onDoubleTap() {
        setMapCameraOffset(0);
    }

    @Override
    public void onPan() {
        setMapCameraOffset(0);
    }

    public int getContinentLevelMapZoom() { return 5; }
}
