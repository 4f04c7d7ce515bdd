package com.brasavik.android.propagas.di.scope;

/**
 * Represents the calling context of a
 * {@link com.brasavik.android.propagas.ui.fragment.ProfileConfigurationMenuFragment}.
 */
public @interface ProfileConfigurationMenuFragmentScope {
}
