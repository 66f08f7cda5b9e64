/*
 * Base presenter for MapView screens; subclasses handle camera changes, given an action code and
 * an optional zoom level.
 */
package nz.co.fenrevel.property.feature.maps.ui.presenter

import nz.co.fenrevel.common.mvp.MVPPresenter

abstract class MapPresenter<V : MapView> : MVPPresenter<V>() {
    abstract fun handleCameraChanged(
        action: Int,
        zoomLevel: Float?
    )
}
