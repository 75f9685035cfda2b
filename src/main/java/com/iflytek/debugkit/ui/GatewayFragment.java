/*
 * Lets the user switch the gateway environment: three buttons each pass a fixed name ("develop",
 * "test" or "product") to Gateway.setEnv with the fragment's context, and a label shows the value
 * Gateway.getEnv returns. Every click and every visibility or lifecycle callback is first handed
 * to Tracker and then, where there is one, to the framework's own handling.
 */
package com.iflytek.debugkit.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.iflytek.debugkit.R;
import com.iflytek.debugkit.gateway.Gateway;

public class GatewayFragment extends Fragment {
    /**
     * Kept as a field because updateContentTv writes to it after onViewCreated has looked it up;
     * it is null before the view exists.
     */
    private TextView mContentTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gateway_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View devBtn = view.findViewById(R.id.dev_btn);
        View testBtn = view.findViewById(R.id.test_btn);
        View prodBtn = view.findViewById(R.id.prod_btn);
        // This label is filled once, below, from Gateway.getEnv; a later button click does not
        // rewrite it, so it shows a new choice only when the view is created again.
        TextView envText = view.findViewById(R.id.env_text);
        mContentTv = view.findViewById(R.id.content_tv);
        // Each of the three listeners reports the click to Tracker before the environment name is
        // stored.
        devBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Gateway.setEnv(getContext(),"develop");
            }
        });

        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Gateway.setEnv(getContext(),"test");
            }
        });
        prodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Gateway.setEnv(getContext(),"product");
            }
        });
        envText.setText("当前环境："+Gateway.getEnv(getContext()));
        updateContentTv();
    }

    private void updateContentTv() {
        StringBuilder sb = new StringBuilder();
        mContentTv.setTextSize(18);
        mContentTv.setText(sb.toString());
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
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
