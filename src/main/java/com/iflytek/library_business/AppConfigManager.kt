package com.iflytek.library_business

import com.iflytek.debugkit.gateway.Gateway
import com.iflytek.ksf.view.AppContext

enum class Region { MockChina, MockVietnam, MockGlobal }

/** key: the name the debug kit's gateway stores. */
enum class Env(val key: String) {
    Dev("develop"), Test("test"), Prod("product");

    companion object {
        fun from(key: String?): Env = values().firstOrNull { it.key == key } ?: Prod
    }
}

enum class PayStateTypes { Success, Cancel, Fail }

object AppConfigManager {
    var region: Region = Region.MockChina

    /** serverUrl ends with "/"; env is the debug kit's gateway choice. */
    data class Config(val serverUrl: String) {
        val env: Env get() = Env.from(Gateway.getEnv(AppContext.context))
    }

    fun getConfig(): Config {
        val url = System.getProperty("mocktest.server.url") ?: "http://localhost:8080/"
        return Config(if (url.endsWith("/")) url else "$url/")
    }
}
