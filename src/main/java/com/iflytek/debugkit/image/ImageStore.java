/*
 * Collects an ImageModel for each bitmap reported together with its target view, in arrival order.
 * The list is shared across threads and guarded by locking on it, and readers always get a copy.
 */
package com.iflytek.debugkit.image;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Pictures the app decoded for its views, newest last. */
public final class ImageStore {
    private static final List<ImageModel> IMAGES = new ArrayList<>();

    public static void record(String imgUrl, Bitmap bitmap, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The view's laid-out size wins when it is positive. Before layout the layout-params size
        // is used, and MATCH_PARENT or WRAP_CONTENT (negative values) is clamped to 0, which
        // grades the picture as level 0.
        int w = view.getWidth() > 0 || lp == null ? view.getWidth() : Math.max(lp.width, 0);
        int h = view.getHeight() > 0 || lp == null ? view.getHeight() : Math.max(lp.height, 0);
        ImageModel model = new ImageModel(imgUrl, bitmap.getWidth(), bitmap.getHeight(), w, h, bitmap.getByteCount());
        synchronized (IMAGES) {
            IMAGES.add(model);
        }
    }

    public static List<ImageModel> getImages() {
        synchronized (IMAGES) {
            // A copy lets callers iterate while other threads keep recording.
            return new ArrayList<>(IMAGES);
        }
    }
}
