package com.talrator.common.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * In-app event bus. A payload travels as JSON text (Gson; no payload is "null"). Events reach
 * observers on the main thread while their owner is at least started; an observer gets only the
 * events sent after it subscribed, and an owner that is in the background when several events of
 * one key are sent gets the last of them on its return.
 */
private object EventBus {
    class Event(val seq: Long, val json: String)

    val gson = Gson()
    private val channels = HashMap<String, MutableLiveData<Event>>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var seq = 0L

    private fun channel(key: String) = channels.getOrPut(key) { MutableLiveData() }

    fun post(key: String, json: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { post(key, json) }
            return
        }
        channel(key).value = Event(++seq, json)
    }

    fun observe(owner: LifecycleOwner, key: String, block: (String) -> Unit) {
        val since = seq
        channel(key).observe(owner) { if (it.seq > since) block(it.json) }
    }
}

/** Sends [value] (any Gson-serialisable value, or none) to the observers of [key]. */
fun sendEvent(key: String, value: Any? = null) {
    EventBus.post(key, EventBus.gson.toJson(value))
}

/** Observes [key]; [block] gets the payload as JSON text. */
@JvmName("observeEventJson")
fun observeEvent(owner: LifecycleOwner, key: String, block: (String) -> Unit) {
    EventBus.observe(owner, key, block)
}

/** Observes [key] for this owner; [block] gets the payload as JSON text. */
@JvmName("observeEventJsonOf")
fun LifecycleOwner.observeEvent(key: String, block: (String) -> Unit) {
    EventBus.observe(this, key, block)
}

/** Observes [key]; [block] gets the payload decoded to T, null when the event has none. */
@JvmName("observeEventTyped")
inline fun <reified T> observeEvent(owner: LifecycleOwner, key: String, noinline block: (T?) -> Unit) {
    observeDecoded(owner, key, object : TypeToken<T>() {}.type, block)
}

/** Observes [key] for this owner; [block] gets the payload decoded to T (null when none). */
@JvmName("observeEventTypedOf")
inline fun <reified T> LifecycleOwner.observeEvent(key: String, noinline block: (T?) -> Unit) {
    observeDecoded(this, key, object : TypeToken<T>() {}.type, block)
}

@PublishedApi
internal fun <T> observeDecoded(owner: LifecycleOwner, key: String, type: Type, block: (T?) -> Unit) {
    EventBus.observe(owner, key) { json ->
        @Suppress("UNCHECKED_CAST")
        block(EventBus.gson.fromJson<Any?>(json, type) as T?)
    }
}
