/*
 * Shows LogStore entries as a filterable, colour-coded list of text rows. Refreshes go through
 * postUpdate, which reposts the single mUpdateContentRunnable on the main handler. That runnable
 * calls updateContentTv, which filters the logs on a pooled worker thread and hands a copy to
 * updateContentTvOnUI on the UI thread to rebuild the rows. mIsFreshing lets one load run at a
 * time, and the static INPUT_TEXT carries the last filter to the next instance.
 */
package com.iflytek.debugkit.ui;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.iflytek.debugkit.R;
import com.iflytek.debugkit.app.WeakApp;
import com.iflytek.debugkit.log.LogStore;
import com.iflytek.debugkit.util.DebugKitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFragment extends Fragment {
    /**
     * Outlives the fragment: each load stores the lowercased filter here, and onViewCreated puts
     * it back into the input.
     */
    public static String INPUT_TEXT = "";
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so postUpdate and onPause can cancel a pending refresh before another is
     * scheduled.
     */
    private Runnable mUpdateContentRunnable = new Runnable() {
        @Override
        public void run() {
            updateContentTv();
        }
    };
    private LinearLayout mListLl;
    private EditText mEt;
    private int colorV = Color.parseColor("#BBBBBB");
    private int colorD = Color.parseColor("#23BABB");
    private int colorI = Color.parseColor("#08BB10");
    private int colorW = Color.parseColor("#BB7713");
    private int colorE = Color.parseColor("#FF6B68");
    private ExecutorService mExecutorService = Executors.newCachedThreadPool();
    /**
     * Set when a load is submitted and cleared when its worker ends, even after a caught
     * exception; while it is set, updateContentTv only shows a toast.
     */
    private boolean mIsFreshing = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.log_framgent_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListLl = view.findViewById(R.id.list_ll);
        mEt = view.findViewById(R.id.et);
        mEt.setText(INPUT_TEXT);
        mEt.clearFocus();
        // After half a second the input is shown and any open soft keyboard is hidden; onDestroy
        // drops this runnable if it has not run yet.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEt.setVisibility(View.VISIBLE);
                closeInputMethod();
            }
        }, 500);
        postUpdate(0);
        // Buttons are paired with filter strings by position; the empty last tag clears the
        // filter, so the next load lists every entry.
        setTagViewClick(view, new int[]{R.id.tag_android_btn, R.id.tag_http_btn, R.id.tag_js_btn, R.id.tag_pkgname_btn, R.id.tag_clear_btn}, new String[]{"androidLog", "androidLog-http", "jsLog", WeakApp.getApp().getPackageName(), ""});
        view.findViewById(R.id.refresh_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Clicking again within that second restarts the delay, since postUpdate removes
                // the pending runnable first.
                postUpdate(1000);
            }
        });
        view.findViewById(R.id.clear_log_btn).setOnClickListener(v -> {
            Tracker.onClick(v);
            // Loads at once, not through postUpdate; if a load is already running, the store is
            // still cleared but only a toast appears.
            LogStore.clear();
            updateContentTv();
        });
    }

    /**
     * tags is read at each index of ids, so it needs at least as many entries; a tap writes its
     * tag into the input and loads one second later.
     */
    private void setTagViewClick(View view, int[] ids, String[] tags) {
        for (int i = 0; i < ids.length; i++) {
            final int id = ids[i];
            final String tag = tags[i];
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    mEt.setText(tag);
                    closeInputMethod();
                    postUpdate(1000);
                }
            });
        }
    }

    private void postUpdate(long delayMillis) {
        mHandler.removeCallbacks(mUpdateContentRunnable);
        mHandler.postDelayed(mUpdateContentRunnable, delayMillis);
    }

    private TextView addViewToList(String string, String text) {
        int color = Color.GRAY;
        // The checks run in this order and a later match wins, so a line containing both "D/" and
        // "E/" gets the error colour; a line with no marker stays gray.
        if (string.contains("V/")) {
            color = colorV;
        }
        if (string.contains("I/")) {
            color = colorI;
        }
        if (string.contains("D/")) {
            color = colorD;
        }
        if (string.contains("W/")) {
            color = colorW;
        }
        if (string.contains("E/")) {
            color = colorE;
        }
        TextView textView = new TextView(getContext());
        textView.setTextColor(color);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(string);
        textView.setPadding(0, 10, 0, 10);
        mListLl.addView(textView);
        return textView;
    }

    /**
     * Prepends the one-based position with no separator: index 0 and "D/app: x" give "1D/app: x",
     * which still carries its level marker.
     */
    private String modelToString(int i, String string) {
        StringBuilder sb = new StringBuilder();
        sb.append(i + 1).append(string);
        return sb.toString();
    }

    private void updateContentTv() {
        if (mIsFreshing) {
            Toast.makeText(getContext(), "数据刷新中~", Toast.LENGTH_SHORT).show();
            return;
        }
        mIsFreshing = true;
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<String> listTemp = LogStore.get();
                    // Both the filter and each line are lowercased before the contains test, so a
                    // filter of "HTTP" keeps lines containing "http".
                    String inputStr = mEt.getText().toString().toLowerCase();
                    INPUT_TEXT = inputStr;
                    if (TextUtils.isEmpty(inputStr)) {
                    } else {
                        List<String> screenList = new ArrayList<>();
                        for (String log : listTemp) {
                            if (log.toLowerCase().contains(inputStr)) {
                                screenList.add(log);
                            }
                        }
                        listTemp = screenList;
                    }
                    // With 1200 matches, only the first 500 are shown.
                    if (listTemp.size() > 500) {
                        listTemp = listTemp.subList(0,500);
                    }

                    // subList is a view on its source list, so the UI thread gets a separate copy.
                    List<String> finalList = new ArrayList<>(listTemp);
                    if (getActivity()!=null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateContentTvOnUI(finalList);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mIsFreshing = false;
            }
        });
    }

    private void updateContentTvOnUI(List<String> logList) {
        // Returns early if the host activity was destroyed before this posted work ran.
        if(getActivity().isDestroyed()){
            return;
        }
        mListLl.removeAllViews();
        // The header shows the current time in milliseconds and the row count; tapping it loads
        // again without postUpdate's delay.
        TextView tv = addViewToList("[" + System.currentTimeMillis() + "]共" + logList.size() + "条日志，点我刷新\n", "");
        tv.setTextColor(Color.BLUE);
        tv.setOnClickListener(v -> {
            Tracker.onClick(v);
            updateContentTv();
            Toast.makeText(getContext(), "已刷新", Toast.LENGTH_SHORT).show();
        });
        for (int i = 0; i < logList.size(); i++) {
            TextView child = addViewToList(modelToString(i, logList.get(i)), "");
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    TextView textView = (TextView) v;
                    DebugKitUtil.toClipboard(v.getContext(), textView.getText().toString());
                }
            });
        }
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        // Loads on every return to the foreground; onPause cancels any load still waiting on the
        // handler.
        postUpdate(0);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        mHandler.removeCallbacks(mUpdateContentRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts the worker of a running load, and
        // removeCallbacksAndMessages(null) also drops the delayed keyboard runnable from
        // onViewCreated.
        mExecutorService.shutdownNow();
        mHandler.removeCallbacks(mUpdateContentRunnable);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 强制关闭输入法
     */
    private void closeInputMethod() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only while the input method manager reports itself active, using the
        // input's window token.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(mEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
