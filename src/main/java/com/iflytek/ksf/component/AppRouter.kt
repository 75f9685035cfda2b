package com.iflytek.ksf.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable

/** Arguments a route hands to its activity. */
interface RouteArgs : Parcelable

/** A component's route table; register() records every route the map holds under its path. */
interface IRouteMap {
    fun componentName(): String

    fun register() {
        var type: Class<*>? = javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!AppRouter.Route::class.java.isAssignableFrom(field.type)) continue
                field.isAccessible = true
                (field.get(this) as? AppRouter.Route)?.let { AppRouter.routes[it.path] = it }
            }
            type = type.superclass
        }
    }
}

object AppRouter {
    const val PARAM = "AppRoute-Param"
    const val NAMED_ROUTE = "AppRoute-NamedRoute"

    /** Registered routes by path. */
    val routes = mutableMapOf<String, Route>()

    abstract class Route(val clazz: Class<out Activity>, val path: String) {
        fun intent(context: Context, args: RouteArgs?): Intent = Intent(context, clazz).apply {
            if (args != null) {
                putExtra(PARAM, args)
                putExtra(NAMED_ROUTE, true)
            }
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    class ActivityRoute<A : Activity, Args : RouteArgs>(clazz: Class<A>, path: String) : Route(clazz, path) {
        fun start(context: Context, args: Args) = context.startActivity(intent(context, args))
    }

    class ActivityRouteNoArgs<A : Activity>(clazz: Class<A>, path: String) : Route(clazz, path) {
        fun start(context: Context) = context.startActivity(intent(context, null))
    }

    /** Opens the route registered under [path]; false when none is. */
    fun start(context: Context, path: String, args: RouteArgs? = null): Boolean {
        val route = routes[path] ?: return false
        context.startActivity(route.intent(context, args))
        return true
    }
}

/** The args a route put in this activity's intent, or null. */
@Suppress("DEPRECATION")
fun <T : RouteArgs> Activity.routeArgs(): T? = intent?.getParcelableExtra<Parcelable>(AppRouter.PARAM) as? T
