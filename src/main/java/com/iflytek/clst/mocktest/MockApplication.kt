/*
 * Runs at process start: it sets up the app context and utils with this Application, points the
 * HTTP client at the configured server, and registers the user and mocktest route tables.
 */
package com.iflytek.clst.mocktest

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.iflytek.clst.user.RouterMap
import com.iflytek.ksf.http.HttpManager
import com.iflytek.ksf.view.AppContext
import com.iflytek.library_business.AppConfigManager

/** Sets the program going: the app context, the HTTP client's server address and the route maps. */
class MockApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        Utils.init(this)
        // baseUrl is a lambda, so the server address is read from the config whenever the client
        // asks for it, not fixed once here.
        HttpManager.baseUrl = { AppConfigManager.getConfig().serverUrl }
        RouterMap.register()
        RouteMap.register()
    }
}
