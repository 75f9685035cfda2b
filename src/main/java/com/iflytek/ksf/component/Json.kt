package com.iflytek.ksf.component

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/** Gson whose field names are lower case with underscores (userName <-> user_name). */
object UnderScoreJsonKt {
    val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    /** The parsed object, or null when [json] does not parse. */
    fun <T> toObj(json: String, clazz: Class<T>): T? = try {
        gson.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
}

val plainGson: Gson = Gson()

/** The parsed object, or null when the text does not parse. */
inline fun <reified T> String.toObj(): T? = try {
    plainGson.fromJson<T>(this, object : TypeToken<T>() {}.type)
} catch (e: Exception) {
    null
}
