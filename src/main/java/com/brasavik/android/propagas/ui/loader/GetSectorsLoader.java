/*
 * Loads the Sector list for a query string from SectorService.getSectors through
 * AbstractApiLoader. The query lives in a mutable field that setQuery changes and that getApiCall
 * reads each time a load runs.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.SectorService;
import com.brasavik.android.propagas.data.remote.vo.Sector;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class GetSectorsLoader extends AbstractApiLoader<List<Sector>> {

    @NonNull
    private final SectorService mSectorService;
    private String mQuery;

    @Inject
    public GetSectorsLoader(@NonNull Context context,
                            @NonNull SectorService sectorService) {
        super(context);
        mSectorService = sectorService;
    }

    /**
     * A new query takes effect only on the next load, because this call does not start one. Null
     * is passed to the service unchanged.
     */
    public void setQuery(String query) {
        mQuery = query;
    }

    @NonNull
    @Override
    protected Call<List<Sector>> getApiCall() {
        return mSectorService.getSectors(mQuery);
    }
}
