/*
 * Dagger subcomponent that injects a ProfilePictureDownloadService; its Builder extends
 * AndroidInjector.Builder, which dagger.android calls to make the injector.
 */
package com.brasavik.android.propagas.di.component.subcomponent.service;

import com.brasavik.android.propagas.task.ProfilePictureDownloadService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfilePictureDownloadServiceSubcomponent extends AndroidInjector<ProfilePictureDownloadService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfilePictureDownloadService> {
    }
}
