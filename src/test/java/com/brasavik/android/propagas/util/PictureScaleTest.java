/*
 * Writes a 40×20 PNG into the app cache directory and asks PropagasUtil.setPic for it with one
 * side set to zero, once for each argument. Only a non-null bitmap is checked, not its size.
 */
package com.brasavik.android.propagas.util;

import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertNotNull;

/**
 * PropagasUtil.setPic scales a photo down to the size asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureScaleTest {

    @Test
    public void onlyOneSideGivenStillGivesThePicture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // At 40×20 the picture is larger than the 10 asked for, so it must be scaled down. PNG
            // is lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Zero goes first as the first size argument, then as the second, so both sides are
        // covered.
        assertNotNull(PropagasUtil.setPic(Uri.fromFile(file), 0, 10));
        assertNotNull(PropagasUtil.setPic(Uri.fromFile(file), 10, 0));
    }
}
