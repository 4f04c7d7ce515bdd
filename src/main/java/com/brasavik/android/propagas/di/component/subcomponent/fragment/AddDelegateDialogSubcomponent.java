/*
 * Declares an unscoped Dagger subcomponent with no modules of its own, which injects an
 * AddDelegateDialog using only bindings inherited from its parent component.
 */
package com.brasavik.android.propagas.di.component.subcomponent.fragment;

import com.brasavik.android.propagas.ui.dialog.AddDelegateDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AddDelegateDialogSubcomponent extends AndroidInjector<AddDelegateDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddDelegateDialog> {}
}
