/*
 * Turns failed Retrofit responses into user feedback. A 401 shows a non-cancelable expired-session
 * dialog whose OK button clears user preferences and navigates up to MainActivity. Any other code
 * shows a short toast with the message parsed from the error body.
 */
package com.brasavik.android.propagas.util;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.brasavik.android.propagas.di.qualifier.ApplicationContext;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.propagas.app.android.R;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Response;

public final class ErrorHandler {

  private Context mContext;
  private UserPrefs mUserPrefs;

  @Inject ErrorHandler(@ApplicationContext Context context, UserPrefs prefs) {
    mContext = context;
    mUserPrefs = prefs;
  }

  /**
   * The passed activity is used for the toast, the dialog and the navigation instead of the stored
   * context, because the dialog and NavUtils need an activity.
   */
  public void handle(final Activity activity, @NonNull Response response) {
    if (response.code() != 401) {
      Toast.makeText(activity, getStringError(response.errorBody()), Toast.LENGTH_SHORT).show();
    } else {
      // Handle expired session error.
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setCancelable(false);
      builder.setMessage(R.string.expired_session_message);
      builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
        dialog.dismiss();
        mUserPrefs.clear();
        NavUtils.navigateUpTo(activity, MainActivity.getIntent(activity));
      });
      builder.show();
    }
  }

  /**
   * If parsing throws IOException or JSONException, the fixed Spanish fallback text is returned,
   * so the toast still has text in those cases.
   */
  public String getStringError(ResponseBody responseBody) {
    try {
      return com.brasavik.android.propagas.data.remote.vo.Error.from(responseBody).toString();
    } catch (IOException | JSONException e) {
      return "Ha ocurrido un error, por favor, intente mas tarde.";
    }
  }
}
