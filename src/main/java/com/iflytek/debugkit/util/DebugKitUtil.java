/*
 * Copies text to the system clipboard as plain text labelled debugkit, then shows a short toast.
 */
package com.iflytek.debugkit.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public final class DebugKitUtil {
    public static void toClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("debugkit", text));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }
}
