// Stand-in for the Google Places SDK class
// com.google.android.libraries.places.api.model.PlaceLikelihood (not the vendor's code).
package com.google.android.libraries.places.api.model;

public abstract class PlaceLikelihood {
    public abstract Place getPlace();

    public abstract double getLikelihood();
}
