/*
 * Retrofit service built by BaseActivity.getApiInterface.
 */
package com.valdelia.caribean2020.utils;

import com.valdelia.caribean2020.models.ResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The server answers one document with everything the screens show.
 */
public interface ApiInterface {
    /**
     * A relative path resolved against base_url, so base_url must end with a slash.
     */
    @GET("data.json")
    Call<ResponseModel> getData();
}
