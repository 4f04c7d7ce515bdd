package com.brasavik.android.propagas.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class IOUtils {

  /**
   * 4096 bytes.
   */
  public static final int DEFAULT_BUFFER_SIZE = 1024 * 4;

  /**
   * Get the contents of an <code>InputStream</code> as a byte[].
   *
   * @param in the <code>InputStream</code> to read from
   * @return the requested byte array
   * @throws NullPointerException if the input is null
   * @throws IOException          if an I/O error occurs
   */
  public static byte[] toByteArray(InputStream in)
      throws IOException {
    return toByteArray(in, DEFAULT_BUFFER_SIZE);
  }

  /**
   * Get the contents of an <code>InputStream</code> as a byte[].
   *
   * @param in         the <code>InputStream</code> to read from
   * @param bufferSize for the buffer
   * @return the requested byte array
   * @throws NullPointerException if the input is null
   * @throws IOException          if an I/O error occurs
   */
  public static byte[] toByteArray(InputStream in, int bufferSize)
      throws IOException {
    // Closing a ByteArrayOutputStream has no effect; the input stream is left open for the caller
    // to close.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      byte[] buf = new byte[bufferSize];
      // read returns -1 only at end of stream. For example, 10000 bytes with the default buffer
      // take reads of 4096, 4096 and 1808, then the final -1.
      int n = in.read(buf);
      while (n != -1) {
        out.write(buf, 0, n);
        n = in.read(buf);
      }

      return out.toByteArray();
    } finally {
      out.close();
    }
  }
}
