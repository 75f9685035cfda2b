package com.iflytek.ksf.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A container for a screen's content state. */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
