package com.brasavik.android.propagas.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import com.propagas.app.android.R;

/**
 * Helper class with common dialog and fragment operations for activities.
 */
public final class ActivityHelper {

  /**
   * Shows a non-cancelable message dialog with an OK button.
   *
   * @param context Valid context.
   */
  public static void showBlockingMessage(@NonNull final Context context,
                                         @NonNull final String message,
                                         @Nullable final String title) {
    // With setCancelable(false), back presses and outside touches are ignored, so only the OK
    // button closes this dialog.
    AlertDialog.Builder messageBox = new AlertDialog.Builder(context);
    messageBox.setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        })
        .create()
        .show();
  }

  /**
   * Uses alert_default_title as the dialog title.
   */
  public static void showBlockingMessage(@NonNull final Context context,
                                         @NonNull final String message) {
    showBlockingMessage(context,
        message,
        context.getString(R.string.alert_default_title));
  }

  /**
   * Unlike the String overload, this one does not call setCancelable(false), so the back key can
   * also close the dialog.
   */
  public static void showBlockingMessage(
      @NonNull final Context context, @StringRes final int messageRes, @StringRes final int titleRes) {
    AlertDialog.Builder messageBox = new AlertDialog.Builder(context);
    messageBox.setMessage(messageRes);
    messageBox.setTitle(titleRes);
    messageBox.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    messageBox.create()
        .show();
  }

  public static void showBlockingMessage(
      @NonNull final Context context, @StringRes final int messageRes) {
    // The default title is title_dialog_default, a different resource from the alert_default_title
    // used by the String overload.
    showBlockingMessage(context, messageRes, R.string.title_dialog_default);
  }

  /**
   * Shows the fixed error_generic_message text under the title_error title.
   */
  public static void showGenericErrorMessage(@NonNull final Context context) {
    showBlockingMessage(context,
        R.string.error_generic_message, R.string.title_error);
  }

  /**
   * Replaces the content of the container {@code frameId} with
   * {@code fragment} and adds the transaction to the back stack.
   *
   * @param fragmentManager Manager for interacting with fragments.
   * @param fragment        The fragment to be added.
   * @param frameId         Identifier for where the fragment should
   *                        be placed.
   */
  public static void addFragmentToActivity(@NonNull final FragmentManager fragmentManager,
                                           @NonNull final Fragment fragment, @IdRes final int frameId) {
    // Defaults: the transaction is added to the back stack and the fragment gets no tag.
    addFragmentToActivity(fragmentManager, fragment, frameId, true, null);
  }

  /**
   * Replaces the content of the container {@code frameId} with
   * {@code fragment}.
   *
   * @param fragmentManager Manager for interacting with fragments.
   * @param fragment        The fragment to be added.
   * @param frameId         Identifier for where the fragment should
   *                        be placed.
   * @param addToBackStack  True to add the transaction to the back stack,
   *                        false otherwise.
   */
  public static void addFragmentToActivity(@NonNull final FragmentManager fragmentManager,
                                           @NonNull final Fragment fragment, @IdRes final int frameId, boolean addToBackStack) {
    // No tag is set, so the fragment cannot later be found with findFragmentByTag.
    addFragmentToActivity(fragmentManager, fragment, frameId, addToBackStack, null);
  }

  /**
   * Replaces the content of the container {@code frameId} with
   * {@code fragment} by calling
   * {@link FragmentTransaction#replace(int, Fragment, String)}.
   *
   * @param fragmentManager Manager for interacting with fragments.
   * @param fragment        The fragment to be added.
   * @param frameId         Identifier for where the fragment should
   *                        be placed.
   * @param addToBackStack  True to add the transaction to the back stack,
   *                        false otherwise.
   * @param tag             An optional tag name for the fragment, to
   *                        later retrieve the fragment with
   *                        {@link FragmentManager#findFragmentByTag(String)}.
   */
  public static void addFragmentToActivity(@NonNull final FragmentManager fragmentManager,
                                           @NonNull final Fragment fragment, @IdRes final int frameId,
                                           final boolean addToBackStack, final String tag) {
    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    // replace removes every fragment currently in frameId before adding this one.
    transaction.replace(frameId, fragment, tag);
    if (addToBackStack) {
      // The back-stack entry has no name. Popping it reverses the replace and restores the
      // previous fragment.
      transaction.addToBackStack(null);
    }
    // commit() only schedules the transaction. It throws IllegalStateException if called after the
    // activity has saved its state.
    transaction.commit();
  }
}
