/*
 * Retrofit interface for two sign-in requests: one posts credentials to auth, and the other posts
 * a Google body to auth/external. Both return Observables that issue the request when subscribed
 * and emit the parsed response body.
 */
package com.brasavik.android.propagas.data.remote.service;

import com.brasavik.android.propagas.data.remote.vo.AuthBody;
import com.brasavik.android.propagas.data.remote.vo.GoogleAuthBody;
import com.brasavik.android.propagas.data.remote.vo.GoogleAuthResponse;
import com.brasavik.android.propagas.data.remote.vo.PropagasAuthResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthService {

    @POST("auth")
    Observable<PropagasAuthResponse> authenticate(@Body AuthBody authBody);

    @POST("auth/external")
    Observable<GoogleAuthResponse> authenticateWithGoogle(@Body GoogleAuthBody googleAuthBody);

}
