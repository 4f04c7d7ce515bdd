/*
 * Fetches an image in the background and hands it back as a Bitmap through a ResultReceiver
 * carried in the starting intent. getIntent packs the URL and the receiver. onHandleIntent runs on
 * the IntentService worker thread, one intent at a time. It first looks up the URL's file part in
 * the injected ImageRepository; otherwise it downloads the bytes, decodes them and stores them
 * when decoding succeeds. In every case a Bundle holding the bitmap, which may be null, is sent to
 * the receiver, whose handler interface gets the bitmap on the receiver's Handler.
 */
package com.brasavik.android.propagas.task;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;

import com.brasavik.android.propagas.data.local.repository.ImageRepository;

import dagger.android.AndroidInjection;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import javax.inject.Inject;

public class ProfilePictureDownloadService extends IntentService {
    private static final String TAG = ProfilePictureDownloadService.class.getSimpleName();

    /**
     * Size of the first buffer, and of each growth step, when the server gives no content length.
     */
    private static final int READ_SIZE = 2048;

    /**
     * Extra names shared by getIntent, onHandleIntent and the receiver; the receiver reads
     * EXTRA_BITMAP, so sender and reader must use the same value.
     */
    private static final String EXTRA_RECEIVER = "result_receiver";
    private static final String EXTRA_IMAGE_URL = "image_url";
    private static final String EXTRA_BITMAP = "bitmap";

    /**
     * Set in onCreate by AndroidInjection and used as a store keyed by the URL's file part.
     */
    @Inject
    ImageRepository mImageRepository;

    public ProfilePictureDownloadService() {
        // The name is given to the IntentService worker thread.
        super("PhotoDownloader");
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so the repository is set before any intent is
        // handled.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            // Both extras are expected as getIntent puts them: the URL as a Serializable and the
            // receiver as a Parcelable.
            URL url = (URL) intent.getSerializableExtra(EXTRA_IMAGE_URL);
            ResultReceiver resultReceiver = intent.getParcelableExtra(EXTRA_RECEIVER);
            // URL.getFile returns the path plus any query, without the host, and that string is
            // the repository key.
            String imageName = url.getFile();
            Bitmap bitmap = null;

            // When the key is found, the bitmap comes from the repository and no connection is
            // opened.
            if (mImageRepository.exists(imageName)) {
                bitmap = mImageRepository.getBitmap(imageName);

            } else {
                HttpURLConnection connection = null;

                try {
                    connection = (HttpURLConnection) url.openConnection();
                    InputStream in = connection.getInputStream();
                    // getContentLength returns -1 when the length is not known, which selects the
                    // growing-buffer branch below.
                    int size = connection.getContentLength();
                    int offset = 0;
                    byte[] imageBytes;

                    // If the server sends the content-length, read exactly
                    // that amount of bytes.
                    if (-1 != size) {
                        imageBytes = new byte[size];
                        int remainingBytes2Read = imageBytes.length;

                        // read may return fewer bytes than asked for, so the loop continues until
                        // the declared length is filled; an early end of stream throws
                        // EOFException, which is caught below and leaves bitmap null.
                        while (remainingBytes2Read > 0) {
                            int read = in.read(imageBytes, offset, remainingBytes2Read);

                            if (read < 0) {
                                throw new EOFException();
                            }

                            remainingBytes2Read -= read;
                            offset += read;
                        }
                    } else {
                        // Otherwise read until the end of the stream, growing
                        // the buffer whenever it is full.
                        imageBytes = new byte[READ_SIZE];
                        // Example: for a 2548-byte body, the first read of 2048 fills the buffer,
                        // which grows to 4096 with 2048 free; the next read gets 500 and then -1
                        // ends the loop with offset 2548.
                        int remainingBytes2Read = READ_SIZE;

                        while (remainingBytes2Read > 0) {
                            int read = in.read(imageBytes, offset, remainingBytes2Read);

                            if (read < 0) {
                                break;
                            }

                            remainingBytes2Read -= read;
                            offset += read;

                            // Each growth copies the whole buffer into one that is READ_SIZE
                            // larger, so capacity rises in steps of 2048.
                            if (remainingBytes2Read <= 0) {
                                remainingBytes2Read = READ_SIZE;
                                byte[] newBuff = new byte[imageBytes.length + READ_SIZE];

                                System.arraycopy(imageBytes, 0, newBuff, 0,
                                    imageBytes.length);

                                imageBytes = newBuff;
                            }
                        }
                        // Trims the unused tail so that only the bytes actually read, 2548 in the
                        // example, are decoded and saved.
                        imageBytes = Arrays.copyOf(imageBytes, offset);
                    }

                    // decodeByteArray returns null for bytes it cannot decode; that null is passed
                    // on and nothing is saved.
                    bitmap = BitmapFactory.decodeByteArray(
                        imageBytes, 0, imageBytes.length);
                    // Kept so the next request for this URL is read from the repository.
                    if (bitmap != null) {
                        mImageRepository.saveImage(imageName, imageBytes);
                    }

                } catch (IOException e) {
                    // Connection and read failures are only logged; bitmap stays null and the
                    // receiver still gets a result.
                    Log.e(TAG, "onHandleIntent: " + e.getMessage(), e);

                } finally {
                    // Runs on success and on failure, so the connection is released either way.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_BITMAP, bitmap);
            // RESULT_OK is sent whether or not a bitmap was obtained, so handlers must expect
            // null.
            resultReceiver.send(Activity.RESULT_OK, bundle);
        }
    }

    /**
     * Intent that fetches the image at the URL and sends it to the receiver.
     */
    public static Intent getIntent(Context context, URL imageUrl, ResultReceiver receiver) {
        return new Intent(context, ProfilePictureDownloadService.class)
                .putExtra(EXTRA_IMAGE_URL, imageUrl)
                .putExtra(EXTRA_RECEIVER, receiver);
    }

    /**
     * The result is delivered on the Handler given to the constructor; setReceiverHandler must be
     * called before it arrives.
     */
    public static class ResultReceiver extends android.support.v4.os.ResultReceiver{
        private ResultReceiverHandler mReceiverHandler;

        public ResultReceiver(Handler handler) {
            super(handler);
        }

        public void setReceiverHandler(ResultReceiverHandler handler) {
            mReceiverHandler = handler;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Without a handler the result is dropped; resultCode is not looked at.
            if (mReceiverHandler != null) {
                Bitmap bitmap = resultData.getParcelable(EXTRA_BITMAP);
                mReceiverHandler.onResultReceive(bitmap);
            }
        }

        /**
         * Receives the bitmap, which is null when download or decoding failed.
         */
        public interface ResultReceiverHandler {
            void onResultReceive(Bitmap bitmap);
        }
    }
}
