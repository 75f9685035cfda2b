/*
 * Builds its layout in code: a row of three equal-width buttons above a container that fills the
 * rest of the screen. Each button replaces the container's content with a new instance of its page
 * class, and the log page shows first. Pages are created by reflection, so each needs an
 * accessible no-argument constructor.
 */
package com.iflytek.debugkit;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.iflytek.debugkit.ui.GatewayFragment;
import com.iflytek.debugkit.ui.LogFragment;
import com.iflytek.debugkit.ui.WatchImageFragment;

/** Debug kit: shows the log, gateway or image page, one at a time, switched by three buttons. */
public class DebugKitActivity extends Activity {
    /**
     * The container gets this id so fragment transactions can target it and the fragment manager
     * can restore a page into it after recreation.
     */
    private static final int CONTAINER_ID = R.id.debugkit_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        addTab(bar, R.id.debugkit_log_tab, "Log", LogFragment.class);
        addTab(bar, R.id.debugkit_gateway_tab, "Gateway", GatewayFragment.class);
        addTab(bar, R.id.debugkit_image_tab, "Images", WatchImageFragment.class);
        root.addView(bar);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        // Height 0 with weight 1 gives the container all the height left under the button row.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // Only on a fresh start; after recreation the fragment manager restores the page that was
        // shown, which this call would otherwise reset to the log page.
        if (savedInstanceState == null) show(LogFragment.class);
    }

    private void addTab(LinearLayout bar, int id, String text, Class<? extends Fragment> page) {
        Button b = new Button(this);
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(v -> show(page));
        // Width 0 with weight 1 gives the three buttons equal shares of the row.
        bar.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    private void show(Class<? extends Fragment> page) {
        try {
            // replace removes whatever page is in the container, so only one shows at a time.
            getFragmentManager().beginTransaction().replace(CONTAINER_ID, page.newInstance()).commit();
        } catch (ReflectiveOperationException e) {
            // A page class without an accessible no-argument constructor fails here as an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
