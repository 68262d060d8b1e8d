// Stands in for the provider's Go library behind jalriren.Jalriren (gomobile's package class) in
// Robolectric tests: no native library is loaded, and newApiClient() makes a client whose natives
// ShadowApiClient answers.
package com.drabedex.legacystb.provider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jalriren.ApiClient;
import jalriren.Jalriren;

@Implements(Jalriren.class)
public class ShadowJalriren {

    /**
     * Does nothing here, whereas gomobile's native _init initializes the Go package.
     */
    @Implementation
    protected static void _init() {
    }

    @Implementation
    protected static ApiClient newApiClient() {
        return new ApiClient();
    }
}
