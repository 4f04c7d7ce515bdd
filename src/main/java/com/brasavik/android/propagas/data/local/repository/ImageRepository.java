/*
 * Stores images as files named by the caller under an images folder in the app's internal files
 * directory, and reads them back as raw bytes or as a decoded Bitmap. Every method maps a name to
 * a File the same way, so a name saved with saveImage is found again by exists, sizeOf, getImage
 * and getBitmap.
 */
package com.brasavik.android.propagas.data.local.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.WorkerThread;

import com.brasavik.android.propagas.di.qualifier.ApplicationContext;
import com.brasavik.android.propagas.util.IOUtils;

import dagger.Reusable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

@Reusable
public class ImageRepository {

    private static final String IMAGE_DIRECTORY_NAME = "images";
    private final File mRootDir;
    private final File mImageDir;
    private Context mContext;

    @Inject
    public ImageRepository(@ApplicationContext Context context) {
        mContext = context;
        mRootDir = mContext.getFilesDir();
        mImageDir = new File(mRootDir, IMAGE_DIRECTORY_NAME);
    }

    /**
     * Returns -1 when the file is absent, otherwise the byte length reported by File.length.
     */
    public long sizeOf(String imageName) {
      return exists(imageName) ? createImageFile(imageName).length() : -1;
    }

    public boolean exists(String imageName) {
        return createImageFile(imageName).exists();
    }

    /**
     * Builds a path only; it neither creates nor checks the file.
     */
    private File createImageFile(String imageName) {
        return new File(mImageDir, imageName);
    }

    @WorkerThread
    public void saveImage(String imageName, byte[] imageBytes) throws IOException {

        File imageFile = createImageFile(imageName);
        FileOutputStream fileOutputStream = null;
        try {
            // Files live in a subdirectory, so openFileOutput (which rejects paths) can't be used
            // The name may hold folders of its own, such as a URL path.
            imageFile.getParentFile().mkdirs();
            // FileOutputStream truncates any existing file of the same name, so saving twice under
            // one name replaces the image.
            fileOutputStream = new FileOutputStream(imageFile);
            fileOutputStream.write(imageBytes);
            fileOutputStream.flush();
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }

    }

    @WorkerThread
    public byte[] getImage(String imageName) throws IOException {
        // Returns null rather than throwing when no file exists.
        if (!exists(imageName)) return null;

        File imageFile = createImageFile(imageName);
        return IOUtils.toByteArray(new FileInputStream(imageFile));
    }

    @WorkerThread
    public Bitmap getBitmap(String imageName) {
        // BitmapFactory.decodeFile returns null if the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(createImageFile(imageName).getPath());
    }

}
