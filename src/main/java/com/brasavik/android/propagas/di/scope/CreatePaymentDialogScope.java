/*
 * Dagger scope: one instance per scoped binding per component.
 */
package com.brasavik.android.propagas.di.scope;

import javax.inject.Scope;

@Scope
public @interface CreatePaymentDialogScope {
}
