/*
 * Reads the content behind a URI through a ContentResolver, either as a whole byte array or as the
 * display name, MIME type and size from the first row of a provider query. Both methods signal
 * failure by returning null: on a read error, or when the query yields no cursor or no rows.
 */
package com.brasavik.android.propagas.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UriUtils
{
  public static byte[] getBytesFromUri(ContentResolver contentResolver, Uri uri, int initialSize)
  {
    // initialSize only presizes the buffer; the stream is copied in 1024-byte chunks until read
    // returns -1.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(initialSize);
    byte[] byteArray = null;
    InputStream is = null;
    try
    {
      is = contentResolver.openInputStream(uri);
      // A null stream yields an empty array rather than null.
      if (is != null)
      {
        byte[] data = new byte[1024];
        int bytesRead;
        while ((bytesRead = is.read(data)) != -1)
        {
          baos.write(data, 0, bytesRead);
        }
      }
      byteArray = baos.toByteArray();
    }
    catch (IOException e)
    {
      // Any open or read error, including a missing file, returns null; close errors in the
      // finally block are ignored.
      return null;
    }
    finally
    {
      try
      {
        if (is != null)
        {
          is.close();
        }
      }
      catch (IOException e)
      {
      }
    }
    return byteArray;
  }

  public static FileInfo getFileInfoFromUri(ContentResolver contentResolver, Uri uri)
  {
    Cursor cursor = null;
    try
    {
      String[] projection = null;
      String selection = null;
      String[] selectionArgs = null;
      String sortOrder = null;
      // A null projection asks for all columns, so the named columns may be absent.
      cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);

      if (cursor == null)
      {
        return null;
      }

      int nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
      int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
      if (!cursor.moveToFirst())
      {
        return null;
      }
      String type = contentResolver.getType(uri);
      String name = nameColumn < 0 ? null : (cursor.getString(nameColumn));
      // A missing column gives a null name or a size of 0; size is read as an int.
      int size = sizeColumn < 0 ? 0 : (cursor.getInt(sizeColumn));

      FileInfo fileInfo;
      fileInfo = new FileInfo(name, type, size);
      cursor.close();

      return fileInfo;
    }
    finally
    {
      if (cursor != null)
      {
        cursor.close();
      }
    }
  }

  /**
   * Immutable result of getFileInfoFromUri; instances can only be created inside this package.
   */
  public static class FileInfo
  {
    public final String name;
    public final String type;
    public final int size;

    FileInfo(String name, String type, int size)
    {
      this.name = name;
      this.type = type;
      this.size = size;
    }
  }
}
