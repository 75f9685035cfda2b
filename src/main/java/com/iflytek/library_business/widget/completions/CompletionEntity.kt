/*
 * Mutable holder pairing a position and type code with selection state and text.
 */
package com.iflytek.library_business.widget.completions

data class CompletionEntity(
    var pos: Int = 0,
    var type: Int = 0,
    var isSelect: Boolean = false,
    var content: String = "",
)
