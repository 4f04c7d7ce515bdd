package com.brasavik.android.propagas.ui.activity.base;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler_Factory;
import com.brasavik.android.propagas.util.UserPrefs;
import com.propagas.app.android.R;

import retrofit2.HttpException;

/**
 * Base of the screens that call the API through Rx chains. Besides the toolbar set-up of
 * BaseActivity it gives them bindToLifecycle(), a progress dialog and the error messages.
 */
public class AbsActivity extends BaseActivity {

    private static final String TAG = "AbsActivity";

    private ProgressDialog mProgressDialog;

    /**
     * Shows a non-cancelable loading dialog until hideProgress.
     */
    protected void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.message_loading));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    protected void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * For failures that are not HTTP errors: shows the generic error message.
     */
    protected void handleUnknownError(Throwable throwable) {
        Log.e(TAG, "handleUnknownError", throwable);
        ActivityHelper.showGenericErrorMessage(this);
    }

    /**
     * An HTTP error goes to ErrorHandler, which shows the server's message, or the expired session
     * dialog on a 401. Anything else is an unknown error.
     */
    protected void handleApiError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            ErrorHandler_Factory.newErrorHandler(getApplicationContext(), new UserPrefs(getApplicationContext()))
                    .handle(this, ((HttpException) throwable).response());
        } else {
            handleUnknownError(throwable);
        }
    }
}
