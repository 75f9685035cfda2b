/*
 * Lists the images recorded in ImageStore, one text row per ImageModel, rebuilt on the main thread
 * each time the fragment resumes or the header row is tapped. updateContentTv clears the list and
 * adds a blue header with the image count. It then adds one row per model: modelToString builds
 * the row's text and addViewToList picks its colour from the model's level. Tapping a row copies
 * its text to the clipboard.
 */
package com.iflytek.debugkit.ui;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.iflytek.debugkit.R;
import com.iflytek.debugkit.image.ImageModel;
import com.iflytek.debugkit.image.ImageStore;
import com.iflytek.debugkit.util.DebugKitUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WatchImageFragment extends Fragment {
    private LinearLayout mListLl;
    /**
     * Used only from updateContentTv on the main thread, so one instance is shared by every row.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);//打印时间
    private int colorW = Color.parseColor("#BB7713");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the layout resource named http_framgent_layout; only its list_ll container is
        // looked up.
        return inflater.inflate(R.layout.http_framgent_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListLl = view.findViewById(R.id.list_ll);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        // The list is rebuilt on every resume, so images added while the fragment was paused
        // appear when it returns.
        updateContentTv();
    }

    private TextView addViewToList(String string, ImageModel imageModel) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(string);
        textView.setPadding(0, 5, 0, 5);
        // A null model marks the header row and gives blue; levels 0, 1 and 2 give dark gray, the
        // warning colour colorW and red, and any other level keeps the TextView's default colour.
        if(imageModel==null){
            textView.setTextColor(Color.BLUE);
        }else if(imageModel.getLevel()==0){
            textView.setTextColor(Color.DKGRAY);
        }else if(imageModel.getLevel()==1){
            textView.setTextColor(colorW);
        }else if(imageModel.getLevel()==2){
            textView.setTextColor(Color.RED);
        }
        mListLl.addView(textView);
        return textView;
    }

    private String timeFormat(long millis) {
        return mSimpleDateFormat.format(new Date(millis));
    }

    private String modelToString(int i, ImageModel imageModel) {
        StringBuilder sb = new StringBuilder();
        // Each row spans several lines: position, name with formatted time, URL, image and view
        // sizes with their pixel products, and bytes. For a 1080*1920 image the size line reads
        // "1080*1920 = 2073600", and 2097152 bytes prints as "2097152 => 2.0M".
        sb.append(i + 1).append(".").append("\n");
        sb.append("name = ").append(imageModel.getImgName()).append(" | ").append(timeFormat(imageModel.getTime())).append("\n");
        sb.append("url = ").append(imageModel.getImgUrl()).append("\n");
        sb.append("imgSize：").append(imageModel.getImgWidth()).append("*").append(imageModel.getImgHeight()).append(" = ").append(imageModel.getImgWidth() * imageModel.getImgHeight()).append("\n");
        sb.append("viewSize：").append(imageModel.getViewWidth()).append("*").append(imageModel.getViewHeight()).append(" = ").append(imageModel.getViewWidth() * imageModel.getViewHeight()).append("\n");
        sb.append("byteSize = ").append(imageModel.getImgBytes()).append(" => ").append(imageModel.getImgBytes() / 1024f / 1024f).append("M \n");
        sb.append("-----------------------------------------------------------");
        return sb.toString();
    }

    private void updateContentTv() {
        // All rows are removed first, so each call replaces the list rather than appending to it.
        mListLl.removeAllViews();
        List<ImageModel> imgList = ImageStore.getImages();
        TextView tv = addViewToList("[" + System.currentTimeMillis() + "]共" + imgList.size() + "张图片，点我刷新\n", null);
        tv.setTextColor(Color.BLUE);
        // Tapping the header rebuilds the list at once and shows a toast.
        tv.setOnClickListener(v -> {
            Tracker.onClick(v);
            updateContentTv();
            Toast.makeText(getContext(), "已刷新", Toast.LENGTH_SHORT).show();
        });
        for (int i = 0; i < imgList.size(); i++) {
            ImageModel imageModel = imgList.get(i);
            TextView child = addViewToList(modelToString(i, imageModel),imageModel);
            child.setOnClickListener(v -> {
                Tracker.onClick(v);
                TextView textView = (TextView) v;
                DebugKitUtil.toClipboard(v.getContext(),textView.getText().toString());
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
