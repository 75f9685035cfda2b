package com.iflytek.ksf.component

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** An in-process event bus: one channel per value type. */
object BusKt {
    val busRoute = BusRoute()
}

class BusRoute {
    private val channels = ConcurrentHashMap<Class<*>, BusChannel<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrCreate(clazz: Class<T>): BusChannel<T> =
        channels.getOrPut(clazz) { BusChannel<T>() } as BusChannel<T>
}

class BusChannel<T> {
    private val observers = CopyOnWriteArrayList<Pair<CoroutineScope, (T) -> Unit>>()

    /** Every value posted later is handed to [observer] on the main thread while [scope] lives. */
    fun observe(scope: CoroutineScope, observer: (T) -> Unit) {
        val entry = scope to observer
        observers.add(entry)
        scope.coroutineContext[Job]?.invokeOnCompletion { observers.remove(entry) }
    }

    fun post(value: T) = runOnMain {
        for ((s, o) in observers) if (s.isActive) o(value)
    }
}
