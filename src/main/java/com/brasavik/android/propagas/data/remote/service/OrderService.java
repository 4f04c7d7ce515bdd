/*
 * Retrofit interface for ordering: listing purchasable items, pricing a prospective order,
 * creating one, listing orders and confirming one. Each method returns a Call that the caller must
 * execute or enqueue.
 */
package com.brasavik.android.propagas.data.remote.service;

import com.brasavik.android.propagas.data.remote.vo.AmountResponse;
import com.brasavik.android.propagas.data.remote.vo.NewOrderBody;
import com.brasavik.android.propagas.data.remote.vo.Order;
import com.brasavik.android.propagas.data.remote.vo.OrderConfirmResponse;
import com.brasavik.android.propagas.data.remote.vo.OrderResponse;
import com.brasavik.android.propagas.data.remote.vo.PurchaseItem;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface OrderService {

    @GET("purchaseItems")
    Call<List<PurchaseItem>> getPurchaseItems();

    /**
     * All seven values become query parameters; for example, full true and amount 2.5 appear as
     * full=true&amount=2.5. A null supplyCode, deliveryDate, clientCode or unit is left out of the
     * URL, while the primitive item, full and amount are always sent.
     */
    @GET("orders/amount")
    Call<AmountResponse> calcAmount(@Query("supplyCode") String supplyCode,
                                    @Query("item") long id,
                                    @Query("full") boolean full,
                                    @Query("amount") float amount,
                                    @Query("deliveryDate") String deliveryDate,
                                    @Query("client") String clientCode,
                                    @Query("unit") String unit);

    @POST("orders/createOrder")
    Call<TransactionResponse> createNewOrder(@Body NewOrderBody newOrderBody);

    @GET("orders")
    Call<OrderResponse> getOrders();

    @PUT("orders/confirm")
    Call<OrderConfirmResponse> confirmOrder(@Body Order order);


}
