/*
 * Holds one instance, created on the first getInstance call, which builds a CatalogServiceImpl
 * once; every getCatalogService call returns that same service object.
 */
package com.brasavik.android.propagas.service.http;

import com.brasavik.android.propagas.service.http.impl.CatalogServiceImpl;

public class S {

    private static S _S = null;
    private CatalogService catalogService;

    private S (){
        this.catalogService = new CatalogServiceImpl();
    }

    public static final S getInstance() {
        if (_S == null) {
            _S = new S();
        }
        return _S;
    }

    public CatalogService getCatalogService(){
        return catalogService;
    }

}
