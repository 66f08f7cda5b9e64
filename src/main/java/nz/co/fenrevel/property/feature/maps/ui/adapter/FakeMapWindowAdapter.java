/*
 * Replaces the info window of every marker with a view inflated from a fixed layout, whatever the
 * marker is. Google Maps asks getInfoContents only when getInfoWindow returns null, so the null
 * returned there does not come into play.
 */
package nz.co.fenrevel.property.feature.maps.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import nz.co.fenrevel.property.feature.maps.R;

public class FakeMapWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private LayoutInflater layoutInflater;

    public FakeMapWindowAdapter(LayoutInflater layoutInflater){
       this.layoutInflater = layoutInflater;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated with no parent, so a new view is created on each call.
        return layoutInflater.inflate(R.layout.view_marker_no_info_window, null);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
