// Stand-in for the Google Places SDK class com.google.android.libraries.places.api.model.Place (not
// the vendor's code; only the members this app calls). LatLng is the real play-services-maps class.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public abstract class Place {
    public enum Field {
        NAME, ADDRESS, LAT_LNG
    }

    public abstract String getId();

    public abstract String getName();

    public abstract String getAddress();

    public abstract List<String> getAttributions();

    public abstract LatLng getLatLng();
}
