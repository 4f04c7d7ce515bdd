/*
 * Loads the PurchaseItem list from OrderService.getPurchaseItems() through AbstractApiLoader.
 * AbstractApiLoader executes the call in the background and reports an I/O failure as a Result
 * carrying a generic string-resource message.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.OrderService;
import com.brasavik.android.propagas.data.remote.vo.PurchaseItem;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class GetPurchaseItemsLoader extends AbstractApiLoader<List<PurchaseItem>> {

    private OrderService mOrderService;

    @Inject
    public GetPurchaseItemsLoader(@NonNull Context context, OrderService orderService) {
        super(context);
        mOrderService = orderService;
    }

    @NonNull
    @Override
    protected Call<List<PurchaseItem>> getApiCall() {
        return mOrderService.getPurchaseItems();
    }
}
