/*
 * Opens a scrollable, selectable text screen for a JSON string passed in the intent extra json.
 * indent pretty-prints with two-space indentation, choosing JSONArray when the trimmed text starts
 * with '[' and JSONObject otherwise. Any parse failure returns the input unchanged.
 */
package com.iflytek.debugkit.json;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/** Shows a JSON text indented; text that is not JSON shows as it is. */
public class JsonViewActivity extends Activity {
    private static final String EXTRA_JSON = "json";

    public static void startView(Activity activity, String json) {
        activity.startActivity(new Intent(activity, JsonViewActivity.class).putExtra(EXTRA_JSON, json));
    }

    static String indent(String json) {
        try {
            String t = json.trim();
            return t.startsWith("[") ? new JSONArray(t).toString(2) : new JSONObject(t).toString(2);
        } catch (Exception e) {
            // Catching every Exception also covers text that is neither an object nor an array,
            // which JSONObject rejects.
            return json;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra(EXTRA_JSON);
        TextView tv = new TextView(this);
        // Padding is 24 raw pixels on each side, not density-independent units.
        tv.setPadding(24, 24, 24, 24);
        tv.setTextIsSelectable(true);
        // A missing extra shows empty text.
        tv.setText(json == null ? "" : indent(json));
        ScrollView sv = new ScrollView(this);
        sv.addView(tv);
        setContentView(sv);
    }
}
