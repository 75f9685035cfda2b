package com.iflytek.clst.question

import android.os.Looper
import android.widget.TextView
import android.widget.ScrollView
import com.iflytek.debugkit.DebugKitActivity
import com.iflytek.debugkit.DebugOption
import com.iflytek.debugkit.json.JsonViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourceReaderDebugTest {
    @Test fun debugPromptOpensJsonView() {
        val a = Robolectric.buildActivity(DebugKitActivity::class.java).setup().get()
        val dir = ResourceReader.getResDir("listen", "r1")
        val file = File(dir, "q.json").apply { writeText("""{"a":1}""") }
        val action = com.google.android.material.R.id.snackbar_action
        DebugOption.debuggable = false
        ResourceReader.checkFile(file, dir)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(a.window.decorView.findViewById(action))
        DebugOption.debuggable = true
        ResourceReader.checkFile(file, dir)
        shadowOf(Looper.getMainLooper()).idle()
        a.window.decorView.findViewById<TextView>(action).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(JsonViewActivity::class.java.name, intent.component!!.className)
        val json = Robolectric.buildActivity(JsonViewActivity::class.java, intent).setup().get()
        val shown = ((json.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as TextView).text
        assertEquals("{\n  \"a\": 1\n}", shown.toString())
    }
}
