// Stand-in for the Google Places SDK interface com.google.android.libraries.places.api.net.PlacesClient
// (not the vendor's code; only the members this app calls). The client from Places.createClient
// answers findCurrentPlace with an empty likelihood list: there is no Places service here.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request);
}
