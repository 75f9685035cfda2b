package com.iflytek.library_business

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iflytek.clst.mocktest.repo.RepoLevelListBean
import com.iflytek.ksf.view.AppContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The app's settings, kept in its SharedPreferences so they outlive a restart. */
object AppSettings {
    internal val sp: SharedPreferences
        get() = AppContext.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    private fun <T> pref(def: T) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = (sp.all[property.name] as T?) ?: def

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            sp.edit().apply {
                when (value) {
                    is Int -> putInt(property.name, value)
                    is Boolean -> putBoolean(property.name, value)
                    else -> putString(property.name, value?.toString())
                }
            }.apply()
        }
    }

    private var opened: Int by pref(0)
    fun isAppOpened(): Int = opened
    fun setAppOpened(value: Int) {
        opened = value
    }

    @get:JvmName("userSelectLevelTypeValue")
    var userSelectLevelType: String by pref("")
    fun getUserSelectLevelType(): String = userSelectLevelType

    @get:JvmName("userLevelIdValue")
    var userLevelId: Int by pref(0)
    fun getUserLevelId(): Int = userLevelId

    var userSelectLevel: Boolean by pref(false)
    var userSignUrl: String? by pref("")

    var free: Boolean by pref(false)
    fun isFree(): Boolean = free
    var isVietnam: Boolean by pref(false)

    @get:JvmName("peopleIdValue")
    var peopleId: Int by pref(0)
    fun getPeopleId(): Int = peopleId

    var userPicture: String by pref("")
    var userGivenName: String by pref("")
    var userFamilyName: String by pref("")
    var userEmail: String by pref("")
    var userBirthDay: String by pref("")
    var userGender: String by pref("")
    var countryName: String by pref("")
    var moneyType: String by pref("")
    var userCertifiedName: Int by pref(0)
    var userCredit: Int by pref(0)

    /** The login token (UserUtil). */
    internal var token: String by pref("")

    /** The level groups LevelSetupUseCase stores, kept as JSON. */
    var levelInfo_2: List<RepoLevelListBean>
        get() = sp.getString("levelInfo_2", null)?.let {
            Gson().fromJson<List<RepoLevelListBean>>(it, object : TypeToken<List<RepoLevelListBean>>() {}.type)
        } ?: emptyList()
        set(value) = sp.edit().putString("levelInfo_2", Gson().toJson(value)).apply()
}
