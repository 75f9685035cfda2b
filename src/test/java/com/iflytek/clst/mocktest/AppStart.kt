/*
 * Drives the home screen far enough to render it off-device. It polls the main looper until the
 * exercise RecyclerView reports items, forces a measure and layout at the window's size, and draws
 * the decor view into an ARGB bitmap saved as a quality-100 PNG. A depth-first walk then gathers
 * the text of every shown TextView, one per line. The printed line reports the server address, the
 * output path, the text count and the list's item count.
 */
package com.iflytek.clst.mocktest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.iflytek.clst.mocktest.home.MockHomeActivity
import com.iflytek.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the stub server (data file from -Dstub.data), launches the app and
 * MockHomeActivity under Robolectric until the exercise list has loaded, and writes target/start/home.png
 * and target/start/home-texts.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        println("Stub server: " + StubServer.startForTests())
        val activity = Robolectric.buildActivity(MockHomeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvExercise)
        // Each of the 200 rounds runs 20 ms of main-looper time, which delivers replies that the
        // stub server's threads posted, and then sleeps 30 ms of real time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A list that is null or empty counts as not loaded.
            if ((list?.adapter?.itemCount ?: 0) > 0 && list.childCount > 0) return@repeat
            Thread.sleep(30)
        }
        // A further 200 ms lets work posted by the last data delivery run before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val root = activity.window.decorView
        // Measures exactly at the decor view's current size and lays it out at the origin, so
        // newly bound rows have bounds before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        // createBitmap rejects a zero width or height, so each side is at least 1 px.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole. Blank texts are dropped, and the rest keep tree order.
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        File(dir, "home-texts.txt").writeText(texts.joinToString("\n"))
        println("Home screen: ${File(dir, "home.png").absolutePath}, ${texts.size} texts, exercise items: ${list?.adapter?.itemCount}")
    }
}
