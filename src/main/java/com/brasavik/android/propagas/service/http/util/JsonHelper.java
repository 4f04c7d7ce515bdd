/*
 * Performs blocking HTTP calls with the Apache client and returns the response body as a string,
 * or null on any failure. getStringJson does a GET through readRemote, remotePostData sends a form
 * POST, and getUpdateVersion reads one header from a response that has already been received. Each
 * request builds its own DefaultHttpClient and shuts its connection manager down when finished, so
 * no connection state is shared between calls.
 */
package com.brasavik.android.propagas.service.http.util;

import android.content.Context;
import android.util.Log;

import com.brasavik.android.propagas.GlobalVar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class JsonHelper implements GlobalVar {

    private static final String TAG = JsonHelper.class.getSimpleName();

    public static String getStringJson(Context context, String URL, String tag){
        return readRemote(context, URL, tag);
    }

    /**
     * Returns the value of the first header whose name matches tag, ignoring case. It returns null
     * when the response is null, the status isn't 200, no header matches, or any exception is
     * raised.
     */
    public static String getUpdateVersion(HttpResponse httpResponse, String tag) {

        String versionNumber = null;
        if (httpResponse != null) {

            try {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode != HttpStatus.SC_OK) {
                    Log.w(TAG, "Error Status Code -> " + statusCode);
                    return versionNumber;
                }
                Header[] headers = httpResponse.getHeaders(tag);
                for (Header header : headers) {
                    if (header.getName().equalsIgnoreCase(tag)) {
                        versionNumber = header.getValue();
                        Log.i("BACKEND VERSION NUMBER --->> ", versionNumber);
                        return versionNumber;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
            }
        }
        return versionNumber;
    }

    private static String readRemote(Context context, String url, String tag) {

        HttpResponse httpResponse;
        InputStream inputStream = null;
        HttpGet httpGet;
        // A fresh client is created for each call, and the finally block shuts it down on every
        // exit path, including the early null returns.
        DefaultHttpClient httpClient = new DefaultHttpClient();

        try{
            // The key header is set only when url exactly equals one of the two price constants,
            // with tag as the header name. Other callers pass null together with URLs that match
            // neither constant, so they send no header.
            httpGet = new HttpGet(url);
            // The price services expect an API key header
            if(url.equals(BackEndHelper.URL_GAS_PRICE_DEV)){
                httpGet.setHeader(tag,"DEV_API_KEY_PLACEHOLDER");
            }else if(url.equals(BackEndHelper.URL_GAS_PRICE_PROD)){
                httpGet.setHeader(tag,"PROD_API_KEY_PLACEHOLDER");
            }

            int statusCode;
            try {
                httpResponse = httpClient.execute(httpGet);
                statusCode = httpResponse.getStatusLine().getStatusCode();
                // Any status other than 200 yields null without reading the body; inputStream
                // stays null, so the finally block only shuts the client down.
                if (statusCode != HttpStatus.SC_OK) {
                    Log.w(TAG, "Error Status Code -> " + statusCode);
                    return null;
                }
                inputStream = httpResponse.getEntity().getContent();
            }catch (Exception e){
                // Aborting releases the connection before null is returned.
                httpGet.abort();
                Log.e(TAG, "readRemote", e);
                return null;
            }

            String json_string;
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                StringBuilder stringBuilder = new StringBuilder();

                String lines;
                // readLine strips line terminators and nothing is put back, so the lines [1, and
                // 2] come back as [1,2], which JSON parsing reads the same as the original body.
                while ((lines = reader.readLine()) != null){
                    stringBuilder.append(lines);
                }
                json_string = stringBuilder.toString();

            } catch (Exception e) {
                httpGet.abort();
                Log.e(TAG, "readRemote", e);
                return null;
            }

            Log.v("URL VALUE -->  ", url);
            Log.v("JSON VALUE -->  ", json_string);

            return json_string;

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "readRemote", e);
                }
            }
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Sends the pairs as a UTF-8 url-encoded form body in a POST and reads the reply the same way
     * readRemote does. It returns null for a non-200 status or any exception, and otherwise
     * returns the lines joined without separators.
     */
    public static String remotePostData(String URL, List<BasicNameValuePair> nameValuePairs) {
        String json_string;
        HttpPost httpPost;
        DefaultHttpClient httpClient;
        HttpResponse httpResponse;
        InputStream inputStream = null;

        httpClient = new DefaultHttpClient();
        httpPost = new HttpPost(URL);
        try {
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            httpResponse = httpClient.execute(httpPost);
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            Log.v("URL VALUE -->  ", URL);
            if (statusCode != HttpStatus.SC_OK) {
                Log.w(TAG, "Error Status Code -> " + statusCode);
                return null;
            }
            inputStream = httpResponse.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder stringBuilder = new StringBuilder();

            String lines;
            while ((lines = reader.readLine()) != null) {
                stringBuilder.append(lines);
            }
            json_string = stringBuilder.toString();
        } catch (Exception e) {
            httpPost.abort();
            Log.e(TAG, "readRemote", e);
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "readRemote", e);
                }
            }
            httpClient.getConnectionManager().shutdown();
        }
        // This point is reached only after a successful read, because every failure path returns
        // null inside the try.
        Log.d("JSON VALUE -->  ", json_string);
        return json_string;
    }
}
