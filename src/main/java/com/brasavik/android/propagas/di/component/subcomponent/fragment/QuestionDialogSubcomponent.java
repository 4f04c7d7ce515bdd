/*
 * Declares an unscoped, module-less Dagger subcomponent that injects a QuestionValidationDialog,
 * even though the interface name says QuestionDialog, using only parent bindings.
 */
package com.brasavik.android.propagas.di.component.subcomponent.fragment;

import com.brasavik.android.propagas.ui.dialog.QuestionValidationDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface QuestionDialogSubcomponent extends AndroidInjector<QuestionValidationDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuestionValidationDialog> {}
}
