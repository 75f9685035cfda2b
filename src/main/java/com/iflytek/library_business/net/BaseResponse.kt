package com.iflytek.library_business.net

/** The server's wrapped answer: code 200 is success. */
data class BaseResponse<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
