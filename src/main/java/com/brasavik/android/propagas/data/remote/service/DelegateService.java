/*
 * Retrofit interface for account delegation: listing delegates, requesting access, listing,
 * rejecting and authorizing pending delegations, and changing a delegate's status. Every method
 * returns a Call that does nothing until it is executed or enqueued.
 */
package com.brasavik.android.propagas.data.remote.service;

import com.brasavik.android.propagas.data.remote.vo.Delegate;
import com.brasavik.android.propagas.data.remote.vo.DelegateAuthorizeBody;
import com.brasavik.android.propagas.data.remote.vo.DelegateChangeStatusBody;
import com.brasavik.android.propagas.data.remote.vo.DelegateRequestAccessBody;
import com.brasavik.android.propagas.data.remote.vo.PendingDelegation;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DelegateService {

    // Delegates

    @GET("account/delegates")
    Call<List<Delegate>> getDelegates();

    @POST("account/requestAccess")
    Call<TransactionResponse> requestAccess(@Body DelegateRequestAccessBody body);

    // Pending

    @GET("account/pendingDelegations")
    Call<List<PendingDelegation>> getPendingDelegations();

    /**
     * The delegate code fills the path segment, and rejection sends no body.
     */
    @PUT("account/rejectDelegate/{delegate_code}")
    Call<TransactionResponse> rejectDelegate(@Path("delegate_code") String delegateCode);

    /**
     * The requested permissions are sent as the request body together with the code in the path.
     * The list itself is serialized, not wrapped in an object, so an empty list still sends an
     * empty collection.
     */
    @PUT("account/authorizeDelegate/{delegate_code}")
    Call<TransactionResponse> authorizeDelegate(@Path("delegate_code") String delegateCode, @Body List<DelegateAuthorizeBody.RequestPermission> body);

    // Change delegate params

    @POST("account/changeDelegateStatus")
    Call<TransactionResponse> changeDelegateStatus(@Body DelegateChangeStatusBody delegateChangeStatusBody);

}
