/*
 * Retrofit interface for account endpoints: profile, supplies, due balances, credit cards and
 * payments, registration, password recovery through security questions, and the profile picture.
 * fetchProfile and updatePicture return RxJava Observables that send the request on subscription.
 * The rest return Call objects that the caller must execute or enqueue. Paths are relative, so the
 * base URL set on the Retrofit instance decides the host.
 */
package com.brasavik.android.propagas.data.remote.service;

import com.brasavik.android.propagas.data.remote.vo.CreateCreditCardBody;
import com.brasavik.android.propagas.data.remote.vo.CreatePaymentBody;
import com.brasavik.android.propagas.data.remote.vo.CreditCard;
import com.brasavik.android.propagas.data.remote.vo.DueBalanceResponse;
import com.brasavik.android.propagas.data.remote.vo.EditUserBody;
import com.brasavik.android.propagas.data.remote.vo.GetSuppliesResponse;
import com.brasavik.android.propagas.data.remote.vo.OrderSupply;
import com.brasavik.android.propagas.data.remote.vo.Profile;
import com.brasavik.android.propagas.data.remote.vo.RecoverPasswordBody;
import com.brasavik.android.propagas.data.remote.vo.RecoverPasswordResponse;
import com.brasavik.android.propagas.data.remote.vo.SecurityQuestion;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.data.remote.vo.UpdatePasswordBody;
import com.brasavik.android.propagas.data.remote.vo.ValidationQuestion;
import com.brasavik.android.propagas.data.remote.vo.ValidationQuestionBody;
import com.brasavik.android.propagas.data.remote.vo.register.RegisterBody;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountService {

    @GET("user")
    Observable<Profile> fetchProfile();

    @PUT("user/edit")
    Call<TransactionResponse> editUser(@Body EditUserBody editUserBody);

    @GET("account/supplies")
    Call<GetSuppliesResponse> getSupplies();

    /**
     * The supply code fills the {supply_code} segment, and Retrofit URL-encodes it.
     */
    @GET("account/supplies/{supply_code}")
    Call<OrderSupply> getSupplyByCode(@Path("supply_code") String supplyCode);

    @GET("payment/dueBalance")
    Call<DueBalanceResponse> getDueBalances();

    /**
     * The client code is sent as the client query parameter; for example, ABC gives
     * payment/clientCreditCards?client=ABC.
     */
    @GET("payment/clientCreditCards")
    Call<List<CreditCard>> getClientCreditCards(@Query("client") String clientCode);

    @POST("payment/createPayment")
    Call<TransactionResponse> createPayment(@Body CreatePaymentBody body);

    @POST("payment/createCreditCard")
    Call<TransactionResponse> createCreditCard(@Body CreateCreditCardBody body);

    /**
     * The integer card code is written into the path as decimal text, so 42 becomes
     * payment/creditCard/42.
     */
    @DELETE("payment/creditCard/{card_code}")
    Call<TransactionResponse> deleteCreditCard(@Path("card_code") int cardCode);

    @GET("payment/creditCards")
    Call<List<CreditCard>> getCreditCards();

    @POST("user/register")
    Call<TransactionResponse> register(@Body RegisterBody registerBody);

    @POST("user/recoverPassword")
    Call<RecoverPasswordResponse> recoverPassword(@Body RecoverPasswordBody recoverPasswordBody);

    @GET("questions")
    Call<List<SecurityQuestion>> getSecurityQuestions();

    /**
     * Posted to validateQuestion, which sits at the root of the base URL rather than under user/.
     */
    @POST("validateQuestion")
    Call<TransactionResponse> validateQuestion(@Body ValidationQuestionBody body);

    @PUT("user/updatePassword")
    Call<TransactionResponse> updatePassword(@Body UpdatePasswordBody updatePasswordBody);

    @GET("getValidationQuestion")
    Call<ValidationQuestion> getValidationQuestion();

    /**
     * Multipart makes the body multipart form data. The caller must build the part, including its
     * form field name and media type, because the Part annotation here carries no name.
     */
    @Multipart
    @PUT("user/picture")
    Observable<TransactionResponse> updatePicture(@Part MultipartBody.Part profilePicture);

}
