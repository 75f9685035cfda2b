/*
 * Finds every generated binding class by listing the *Binding.java files in the mock-test
 * databinding source folder, sorted by name. For each one it calls the static
 * inflate(LayoutInflater) by reflection with a Material Components themed inflater. It then
 * requires at least one public View field, every such field non-null, and a root.
 */
package com.iflytek.clst.mocktest.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import com.iflytek.clst.mocktest.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MockBindingsInflateTest {
    @Test
    fun everyMockTestBindingInflatesItsLayoutAndBindsEveryView() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
        )
        // The path is resolved against the test's working directory, and list() returns null when
        // the folder is missing, so the !! fails at once.
        val names = File("src/main/java/com/iflytek/clst/mocktest/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        // At least 30 names guards against an empty listing silently passing the loop.
        assertTrue(names.size >= 30)
        for (name in names) {
            val clazz = Class.forName("com.iflytek.clst.mocktest.databinding.$name")
            val binding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val fields = clazz.fields.filter { View::class.java.isAssignableFrom(it.type) }
            // The binding's name is the assertion message, so a failure names the layout at fault.
            assertTrue(name, fields.isNotEmpty() && fields.all { it.get(binding) != null } && binding.root != null)
        }
    }
}
