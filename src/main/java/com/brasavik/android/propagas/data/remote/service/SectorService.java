/*
 * Retrofit interface fetching sectors, with the filter sent as the search query parameter; a null
 * filter is omitted from the URL.
 */
package com.brasavik.android.propagas.data.remote.service;

import com.brasavik.android.propagas.data.remote.vo.Sector;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SectorService {

    @GET("sectors")
    Call<List<Sector>> getSectors(@Query("search") String filter);

}
