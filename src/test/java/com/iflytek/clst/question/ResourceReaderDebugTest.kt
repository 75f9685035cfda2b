/*
 * Robolectric tests for ResourceReader and QuestionResourceHelper. When DebugOption.debuggable is
 * set, checkFile shows a snackbar prompt. The prompt's action opens a dialog, and item 1 of that
 * dialog starts JsonViewActivity with the file's JSON pretty-printed. readJson parses a file in a
 * resource directory and throws IllegalStateException for bad or missing files. The directory
 * helpers and the ResourceTypes mapping are checked alongside. debuggable is global, so each test
 * sets it before use.
 */
package com.iflytek.clst.question

import android.os.Looper
import android.widget.TextView
import android.widget.ScrollView
import com.iflytek.debugkit.DebugKitActivity
import com.iflytek.debugkit.DebugOption
import com.iflytek.debugkit.json.JsonViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import kotlinx.coroutines.runBlocking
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
        // A resumed activity gives the prompt a window; the test looks for the snackbar there.
        val a = Robolectric.buildActivity(DebugKitActivity::class.java).setup().get()
        val dir = ResourceReader.getResDir("listen", "r1")
        val file = File(dir, "q.json").apply { writeText("""{"a":1}""") }
        // The Material snackbar's action view id. Its absence means no snackbar was shown.
        val action = com.google.android.material.R.id.snackbar_action
        DebugOption.debuggable = false
        ResourceReader.checkFile(file, dir)
        // Runs anything posted to the main thread before the window is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(a.window.decorView.findViewById(action))
        DebugOption.debuggable = true
        ResourceReader.checkFile(file, dir)
        shadowOf(Looper.getMainLooper()).idle()
        a.window.decorView.findViewById<TextView>(action).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(JsonViewActivity::class.java.name, intent.component!!.className)
        // The intent from the chooser is replayed into a real JsonViewActivity so its rendered
        // text can be read.
        val json = Robolectric.buildActivity(JsonViewActivity::class.java, intent).setup().get()
        // The content view's first child is a ScrollView wrapping a TextView. The expected text is
        // indented by two spaces.
        val shown = ((json.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as TextView).text
        assertEquals("{\n  \"a\": 1\n}", shown.toString())
    }

    /**
     * runBlocking is needed because readJson suspends.
     */
    @Test fun readJsonDirectoriesAndTypes() = runBlocking {
        DebugOption.debuggable = false
        val dir = ResourceReader.getResDir("read", "r2")
        // getResDir creates and returns a directory under clst/res/<type>/<id>.
        assertEquals(true, dir.isDirectory && dir.path.endsWith("/clst/res/read/r2"))
        File(dir, "ok.json").writeText("""{"a":2}""")
        File(dir, "bad.json").writeText("{not json")
        assertEquals(mapOf("a" to 2.0), ResourceReader.readJson<Map<String, Double>>(dir, "ok.json"))
        for (name in listOf("bad.json", "missing.json")) {
            // Malformed and missing files both throw IllegalStateException. The inner runBlocking
            // is needed because assertThrows takes a plain lambda.
            assertThrows(IllegalStateException::class.java) { runBlocking { ResourceReader.readJson<Map<String, Double>>(dir, name) } }
        }
        // For examination, the resource directory equals the extract directory. For practice, it
        // is the extract directory plus the paper id, which resolves to that same examination
        // directory. An unknown question type gives null.
        val exam = QuestionResourceHelper.getResDir("examination", "p1", "choice")!!
        assertEquals(exam, QuestionResourceHelper.getExtractDir("examination", "p1", "choice"))
        assertEquals(File(QuestionResourceHelper.getExtractDir("practice", "p1", "choice")!!, "p1").path, QuestionResourceHelper.getResDir("practice", "p1", "choice"))
        assertEquals(exam, QuestionResourceHelper.getResDir("practice", "p1", "choice"))
        assertNull(QuestionResourceHelper.getResDir("practice", "p1", "unknown"))
        // html maps to Phonetic. Audio is file-backed and Text is not, and a null code gives None.
        assertEquals(ResourceTypes.Phonetic, ResourceTypes.from("html"))
        assertEquals(true, ResourceTypes.from("html").isPhonetic && ResourceTypes.Audio.fileRes && !ResourceTypes.Text.fileRes)
        assertEquals(ResourceTypes.None, ResourceTypes.from(null))
    }
}
