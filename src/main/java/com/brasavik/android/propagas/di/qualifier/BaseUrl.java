/*
 * Dagger qualifier that tells apart bindings of the same type.
 */
package com.brasavik.android.propagas.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface BaseUrl {
}
