/*
 * Retrofit interface that registers the device's push token through an Observable POST. It removes
 * the token through a DELETE Call that places the arn value in the path.
 */
package com.brasavik.android.propagas.data.remote.service;

import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.data.remote.vo.UpdateTokenBody;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushService {

    @POST("deviceTokenUpdate")
    Observable<TransactionResponse> updateDeviceToken(@Body UpdateTokenBody updateTokenBody);

    @DELETE("deviceTokenUpdate/{arn}")
    Call<TransactionResponse> removeDeviceToken(@Path("arn") String arn);

}
