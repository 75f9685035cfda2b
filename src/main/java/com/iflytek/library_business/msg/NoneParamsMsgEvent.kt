package com.iflytek.library_business.msg

/** An event that carries nothing (posted on KEY_LEVEL_CHANGE). */
object NoneParamsMsgEvent
