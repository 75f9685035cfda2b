// Stand-in for the ByteDance app-log SDK's com.bytedance.applog.tracker.Tracker (analytics, not served): logs the calls, sends nothing.
package com.bytedance.applog.tracker;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

public final class Tracker {
  private Tracker() {
  }

  private static void record(String event) {
    Log.d("Tracker", event);
  }

  public static void onClick(View view) {
    record("onClick " + view);
  }

  public static void onResume(Object fragment) {
    record("onResume " + fragment);
  }

  public static void onPause(Object fragment) {
    record("onPause " + fragment);
  }

  public static void onHiddenChanged(Object fragment, boolean hidden) {
    record("onHiddenChanged " + fragment + " " + hidden);
  }

  public static void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    record("setUserVisibleHint " + fragment + " " + isVisibleToUser);
  }

  /** Loads the address into the WebView. */
  public static void loadUrl(WebView webView, String url) {
    record("loadUrl " + url);
    webView.loadUrl(url);
  }
}
