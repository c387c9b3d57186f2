/*
 * Adapts a (T) -> Unit function into an Observer that forwards each value to it; equals and
 * hashCode both come from the wrapped function, so two wrappers of one function compare equal.
 */
package com.teltavel.weather.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为 [Observer]，相等性与哈希值以被包装的函数为准
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * 将收到的 [value] 交给被包装的函数处理
     */
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
