package com.iflytek.ksf.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.iflytek.ksf.component.LanguageKt

/** The application and its current activities, kept up to date from the activity callbacks. */
object AppContext {
    lateinit var application: Application
        private set

    val context: Context get() = application

    /** The resumed activity, or null when none is resumed. */
    var activity: Activity? = null
        private set

    private val alive = mutableListOf<Activity>()

    /** The most recently shown AppCompatActivity that is still alive. */
    val appcompatActivity: AppCompatActivity
        get() = alive.lastOrNull { it is AppCompatActivity } as? AppCompatActivity
            ?: throw IllegalStateException("no AppCompatActivity is alive")

    fun init(application: Application) {
        this.application = application
        alive.clear()
        activity = null
        LanguageKt.applySaved(application)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) = toTop(a)
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {
                toTop(a)
                activity = a
            }

            override fun onActivityPaused(a: Activity) {
                if (activity === a) activity = null
            }

            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                alive.remove(a)
                if (activity === a) activity = null
            }
        })
    }

    private fun toTop(a: Activity) {
        alive.remove(a)
        alive.add(a)
    }
}
