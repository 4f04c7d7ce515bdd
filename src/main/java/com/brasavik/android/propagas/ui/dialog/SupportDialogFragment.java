package com.brasavik.android.propagas.ui.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's support-library dialogs.
 */
public class SupportDialogFragment extends DialogFragment {
}
