// Stand-in for the Places SDK (see api.Places): the place search, a text field and the addresses
// that the platform's Geocoder finds for it (in the requested country); the one tapped comes back
// as a Place. Without a geocoder on the device it ends with RESULT_ERROR.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Address> addresses = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Geocoder geocoder;
    private String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Geocoder.isPresent()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.API_NOT_CONNECTED, "No geocoder on this device")));
            finish();
            return;
        }
        geocoder = new Geocoder(this, Locale.getDefault());
        country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);

        EditText query = new EditText(this);
        query.setSingleLine();
        query.setHint(android.R.string.search_go);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> returnPlace(addresses.get(position)));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query);
        layout.addView(list);
        setContentView(layout);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(String text) {
        if (text.isEmpty()) {
            show(new ArrayList<>());
            return;
        }
        // The SDK asks the Places service for predictions; here each text change queues a Geocoder
        // lookup of at most 10 addresses. The single-thread executor runs the lookups in typing
        // order, so the results for the latest text are posted last.
        executor.execute(() -> {
            List<Address> found = new ArrayList<>();
            try {
                for (Address address : geocoder.getFromLocationName(text, 10)) {
                    // Addresses without coordinates are dropped, and setCountry is matched
                    // case-insensitively against the address's country code.
                    if (address.hasLatitude() && (country == null || country.equalsIgnoreCase(address.getCountryCode()))) {
                        found.add(address);
                    }
                }
            } catch (Exception e) {
                // no service or no network: no suggestions
            }
            mainHandler.post(() -> show(found));
        });
    }

    private void show(List<Address> found) {
        addresses.clear();
        addresses.addAll(found);
        adapter.clear();
        for (Address address : found) {
            adapter.add(addressLine(address));
        }
    }

    private void returnPlace(Address address) {
        String line = addressLine(address);
        String name = address.getFeatureName() != null ? address.getFeatureName() : line;
        // The id is the position, not a Places id: latitude 1.5 and longitude -2.25 give
        // "1.500000,-2.250000".
        String id = String.format(Locale.ROOT, "%.6f,%.6f", address.getLatitude(), address.getLongitude());
        Place place = new Place(id, name, line, new LatLng(address.getLatitude(), address.getLongitude()));
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private static String addressLine(Address address) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (line.length() > 0) {
                line.append(", ");
            }
            line.append(address.getAddressLine(i));
        }
        return line.toString();
    }

    @Override
    protected void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }
}
