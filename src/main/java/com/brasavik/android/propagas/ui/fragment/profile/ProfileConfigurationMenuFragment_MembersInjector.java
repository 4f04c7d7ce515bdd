/*
 * Fills the fragment's mAppPrefs field. Each injectMembers call takes a fresh value from the
 * AppPrefs provider and assigns it, so the fragment instance must already exist when injection
 * runs.
 */
package com.brasavik.android.propagas.ui.fragment.profile;

import com.brasavik.android.propagas.util.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileConfigurationMenuFragment_MembersInjector
  implements MembersInjector<ProfileConfigurationMenuFragment> {
  private final Provider<AppPrefs> mAppPrefsProvider;

  public ProfileConfigurationMenuFragment_MembersInjector(Provider<AppPrefs> mAppPrefsProvider) {
    this.mAppPrefsProvider = mAppPrefsProvider;
  }

  public static MembersInjector<ProfileConfigurationMenuFragment> create(
      Provider<AppPrefs> mAppPrefsProvider) {
    return new ProfileConfigurationMenuFragment_MembersInjector(mAppPrefsProvider);
  }

  @Override
  public void injectMembers(ProfileConfigurationMenuFragment instance) {
    // A null fragment is rejected with a NullPointerException before its field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppPrefs = mAppPrefsProvider.get();
  }

  /**
   * Static variant that sets the same field on a given instance, without the null check that
   * injectMembers performs.
   */
  public static void injectMAppPrefs(
      ProfileConfigurationMenuFragment instance, Provider<AppPrefs> mAppPrefsProvider) {
    instance.mAppPrefs = mAppPrefsProvider.get();
  }
}
