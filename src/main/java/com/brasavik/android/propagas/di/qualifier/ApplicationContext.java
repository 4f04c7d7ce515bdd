package com.brasavik.android.propagas.di.qualifier;

import javax.inject.Qualifier;

/**
 * Represents an {@link android.content.Context} associated with the application lifecycle.
 */
@Qualifier
public @interface ApplicationContext {
}
