// Stand-in for Matisse's CaptureStrategy (com.zhihu.android:matisse, not served here): a holder
// for where a camera capture would be stored.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /** Whether the capture goes to the public Pictures directory. */
    public final boolean isPublic;
    /** The FileProvider authority that shares the captured file. */
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
