package com.brasavik.android.propagas.di.scope;

import javax.inject.Scope;

/**
 * Represents the calling context of a
 * {@link com.brasavik.android.propagas.ui.fragment.profile.ProfileConfigurationMenuFragment}.
 */
@Scope
public @interface ProfileConfigurationMenuFragmentScope {
}
