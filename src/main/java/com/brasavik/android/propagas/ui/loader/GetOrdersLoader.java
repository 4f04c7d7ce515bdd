/*
 * Loads an OrderResponse from OrderService.getOrders() on a background thread through
 * AbstractApiLoader. It yields a Result with the body on success, or with the raw Response on a
 * non-2xx status.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.OrderService;
import com.brasavik.android.propagas.data.remote.vo.OrderResponse;

import javax.inject.Inject;

import retrofit2.Call;

public class GetOrdersLoader extends AbstractApiLoader<OrderResponse> {

    private OrderService mOrderService;

    @Inject
    public GetOrdersLoader(Context context,
                           OrderService orderService) {
        super(context);
        mOrderService = orderService;
    }

    @NonNull
    @Override
    protected Call<OrderResponse> getApiCall() {
        return mOrderService.getOrders();
    }
}
