package com.iflytek.ksf.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.iflytek.ksf.viewmodel.ViewModelFactory

/** An activity whose content is its view binding; setup() runs once the content is set. */
abstract class KsfActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var bindingView: VB
        private set

    val ctx = Ctx(this)

    class Ctx(val activity: Activity) {
        val context: Context get() = activity
    }

    abstract fun onCreateViewBinding(inflater: LayoutInflater): VB

    abstract fun setup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = onCreateViewBinding(layoutInflater)
        setContentView(bindingView.root)
        setup()
    }

    /** A view model of this activity, built with the intent's extras. */
    inline fun <reified T : ViewModel> useViewModel(): Lazy<T> = lazy {
        ViewModelProvider(this, ViewModelFactory(intent.extras))[T::class.java]
    }
}
