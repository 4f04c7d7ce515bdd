/*
 * Fills the ImageRepository field of a ProfilePictureDownloadService from a Provider, either
 * through an injector built by create or through the static injectMImageRepository helper.
 */
package com.brasavik.android.propagas.task;

import com.brasavik.android.propagas.data.local.repository.ImageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePictureDownloadService_MembersInjector
    implements MembersInjector<ProfilePictureDownloadService> {
  private final Provider<ImageRepository> mImageRepositoryProvider;

  public ProfilePictureDownloadService_MembersInjector(
      Provider<ImageRepository> mImageRepositoryProvider) {
    this.mImageRepositoryProvider = mImageRepositoryProvider;
  }

  public static MembersInjector<ProfilePictureDownloadService> create(
      Provider<ImageRepository> mImageRepositoryProvider) {
    return new ProfilePictureDownloadService_MembersInjector(mImageRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfilePictureDownloadService instance) {
    // A null target is refused before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on each injection, so whether instances are shared depends on the
    // provider's binding.
    instance.mImageRepository = mImageRepositoryProvider.get();
  }

  public static void injectMImageRepository(ProfilePictureDownloadService instance,
      Provider<ImageRepository> mImageRepositoryProvider) {
    instance.mImageRepository = mImageRepositoryProvider.get();
  }
}
