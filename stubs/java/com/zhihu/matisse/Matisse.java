// Stand-in for Matisse (com.zhihu.android:matisse, not served here): only the members the app
// calls. It opens Android's own image picker instead of Matisse's gallery.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Entry point: {@code Matisse.from(activity).choose(types)...forResult(requestCode)}, then
 * {@link #obtainResult(Intent)} in the activity's onActivityResult.
 */
public final class Matisse {
    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    /**
     * The picker is started from this activity, which gets the result.
     */
    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * Starts a selection limited to the given types.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mActivity, mimeTypes);
    }

    /**
     * The Uris the picker returned: every item of the result's ClipData when there is one (several
     * picked), otherwise its data Uri; an empty list when nothing came back.
     */
    public static List<Uri> obtainResult(Intent data) {
        if (data == null) return Collections.emptyList();
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
