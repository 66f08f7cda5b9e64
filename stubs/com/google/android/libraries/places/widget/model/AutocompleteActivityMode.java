// Stand-in for the Places SDK (see api.Places): how the place search is shown.
package com.google.android.libraries.places.widget.model;

/**
 * Ignored by IntentBuilder.
 */
public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
