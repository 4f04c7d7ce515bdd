/*
 * Static Android helpers: app storage folder paths, dp-to-pixel conversion, downsampled bitmap
 * decoding, screen size, a toggling progress dialog, number formatting, the app typeface and the
 * dialer. Storage paths depend on isExternalStoragePresent, and the wait dialog lives in one
 * static field shared by checkAndPopWaitScreen and isWaitDialogShowing.
 */
package com.brasavik.android.propagas.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.model.Station;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PropagasUtil implements GlobalVar
{

  private static final String TAG = "PropagasUtil";
  /**
   * Single shared wait dialog; non-null means one was opened and has not yet been dismissed
   * through checkAndPopWaitScreen.
   */
  private static ProgressDialog dialog = null;

  /**
   * Creates the storage folder from getStoragePath when it is not already a directory, and logs an
   * error if mkdirs fails.
   */
  public void FileLog()
  {
    File d = new File(getStoragePath());

    if (!d.isDirectory())
    {
      if (!new File(getStoragePath()).mkdirs())
      {
        Log.e(TAG, "Make directory failed.");
      }
    }
  }
  
  public static int dp2px(Context ctx, float dp)
  {
    Resources r = ctx.getResources();
    // Multiplies by screen density and truncates; e.g. 3 dp at density 1.5 is 4.5, returned as 4.
    return (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
  }
  
  public static String getStoragePath()
  {
    // Falls back to a folder under the system root directory when external storage is not both
    // mounted and writable.
    if (isExternalStoragePresent())
    {
      return MEDIAPATH + "/resource/propagas/";
    }
    else
    {
      return Environment.getRootDirectory().getAbsolutePath() + "/resource/propagas/";
    }

  }
  
  /**
   * Makes the same choice as getStoragePath, but uses getPath rather than getAbsolutePath for the
   * fallback root.
   */
  public static String getStoragePathRelative()
  {
    if (isExternalStoragePresent())
    {
      return MEDIAPATH + "/resource/propagas/";
    }
    else
    {
      return Environment.getRootDirectory().getPath() + "/resource/propagas/";
    }
  }

  private static boolean isExternalStoragePresent()
  {
    boolean mExternalStorageAvailable;
    boolean mExternalStorageWriteable;

    String state = Environment.getExternalStorageState();

    if (Environment.MEDIA_MOUNTED.equals(state))
    {
      // We can read and write the media
      mExternalStorageAvailable = mExternalStorageWriteable = true;
    }
    else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
    {
      // We can only read the media
      mExternalStorageAvailable = true;
      mExternalStorageWriteable = false;
    }
    else
    {
      // Something else is wrong. It may be one of many other states, but all we need to know is we
      // can neither read nor write
      mExternalStorageAvailable = mExternalStorageWriteable = false;
    }
    // Only fully mounted read-write media counts as present; read-only media is logged and
    // reported as absent.
    if (!mExternalStorageAvailable || !mExternalStorageWriteable)
      Log.w(TAG, "SD card not present");
    return mExternalStorageAvailable && mExternalStorageWriteable;
  }

  public static Bitmap decodeSampledBitmapFromFile(String file, int reqWidth, int reqHeight)
  {

    final BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass only fills outWidth and outHeight without allocating pixels; clearing the
    // flag below makes the second decode return a bitmap.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file, options);

    // Uses the smaller of the two ratios, e.g. 4000x3000 for 1000x1000 gives 3, which the decoder
    // rounds down to 2.
    options.inSampleSize = Math.max(1, Math.min(options.outWidth / Math.max(reqWidth, 1), options.outHeight / Math.max(reqHeight, 1)));
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(file, options);
  }

  public static Bitmap setPic(Uri fileUri, int w, int h)
  {
    int targetW;
    int targetH;
    BitmapFactory.Options bmOptions;

    // Get the dimensions of the bitmap
    bmOptions = new BitmapFactory.Options();
    bmOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(fileUri.getPath(), bmOptions);
    int photoW = bmOptions.outWidth;
    int photoH = bmOptions.outHeight;

    // Determine how much to scale down the image
    int scaleFactor = 1;
    // A target of zero or less leaves that axis unconstrained; e.g. a 4000x3000 photo with w=1000
    // and h=0 gives min(4, MAX_VALUE) = 4, and with both unset the image keeps full size.
    if (w > 0 || h > 0)
    {
      scaleFactor = Math.min(w > 0 ? photoW / w : Integer.MAX_VALUE, h > 0 ? photoH / h : Integer.MAX_VALUE);
    }

    bmOptions.inJustDecodeBounds = false;
    bmOptions.inSampleSize = scaleFactor;
    bmOptions.inPurgeable = true;

    return BitmapFactory.decodeFile(fileUri.getPath(), bmOptions);
  }

  /**
   * True when called on the thread that owns the main looper, i.e. the UI thread.
   */
  public static boolean isOnMainThread()
  {
    return Thread.currentThread() == Looper.getMainLooper().getThread();
  }

  @SuppressWarnings ("unused")
  private static List<String> splitString(String str)
  {
    String[] strVal = null;
    List<String> strResult = null;
    strVal = str.split(",");
    if (strVal != null)
    {
      strResult = new ArrayList<String>();
      Collections.addAll(strResult, strVal);
    }
    return strResult;
  }

  /**
   * Returns the first station, in list order, whose getParther() value is exactly "0", or null if
   * none matches or the list is empty.
   */
  public static Station getClosestStation(List<Station> stations)
  {
    for (Station station : stations)
    {
      if (!TextUtils.isEmpty(station.getParther()) && station.getParther().equals("0"))
      {
        return station;
      }
    }
    return null;
  }
  

  
  private static Display getDisplay(Activity activity)
  {
    return activity.getWindowManager().getDefaultDisplay();
  }

  public static int getScreenHeight(Activity activity)
  {
    return getDisplay(activity).getHeight();
  }

  public static int getScreenWidth(Activity activity)
  {
    return getDisplay(activity).getWidth();

  }

  public static void checkAndPopWaitScreen(Context context, String message)
  {
    // Toggles the wait dialog: a showing dialog is dismissed and released, while an empty field
    // opens a new indeterminate dialog with the given message. A held dialog that is no longer
    // showing is left as is.
    if (dialog != null)
    {
      if (dialog.isShowing())
      {
        dialog.dismiss();
        dialog = null;
      }
    }
    else
    {
      dialog = ProgressDialog.show(context, "", message, true);
    }
  }

  public static boolean isWaitDialogShowing()
  {
    // Reports whether a dialog reference is held, not whether it is currently visible.
    return (dialog != null) ? true : false;
  }
  
  public String getNumberFormatted(double value)
  {
    // Same output as NumbersUtil: US grouping with exactly two decimals, e.g. 0.5 becomes "0.50".
    NumberFormat numberFormat =  NumberFormat.getNumberInstance(Locale.US);
    numberFormat.setMinimumFractionDigits(2);
    numberFormat.setMaximumFractionDigits(2);
    
    return numberFormat.format(value);
  }
  
  public static Typeface getApplicationFontType(Context context)
  {
    return Typeface.createFromAsset(context.getAssets(), "font/oceansb_.ttf");
  }
  
  public static  void dialPhoneNumber(Context context, String phoneNumber) {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + phoneNumber));
      // Starts the dialer only when some activity can handle tel: URIs, so devices without one do
      // nothing instead of throwing.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
          context.startActivity(intent);
      }
  }
}
