/*
 * Event object carrying a Resource of any type. It can be built only through create, because the
 * constructor is private.
 */
package com.brasavik.android.propagas.data.local.event;

import com.brasavik.android.propagas.data.local.Resource;

public class LoadUserEvent {

    public final Resource<?> resource;

    private LoadUserEvent(Resource<?> resource) {
        this.resource = resource;
    }

    public static LoadUserEvent create(Resource<?> resource) {
        return new LoadUserEvent(resource);
    }
}
