/*
 * Declares a Retrofit GET to /api/macaddress that sends the MAC address as query parameter
 * "address" and returns a JsonObject.
 */
package com.drabedex.legacystb.apicaller;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitServices {

    @GET("/api/macaddress")
    Call<JsonObject> isMacRegistered(@Query("address") String macAddress);
}
