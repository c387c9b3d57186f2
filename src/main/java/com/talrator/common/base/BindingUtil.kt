/*
 * Reflection helpers for the base activity, fragment and adapter. typeArgument finds which
 * concrete class a subclass bound to a generic parameter. inflateBinding then calls that binding
 * class's static inflate. Both fail loudly, with an error or the rethrown inflate exception,
 * rather than return null.
 */
package com.talrator.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The class given as type argument [index] of [base] by [clazz] or one of its superclasses,
 * following type variables through intermediate generic classes (e.g. AppActivity<VB, VM>).
 */
internal fun typeArgument(clazz: Class<*>, base: Class<*>, index: Int): Class<*> {
    // Maps each type variable met so far to what the subclass below bound it to. The walk goes
    // from the concrete class upward, so lookups of a parent's variables always find earlier
    // entries.
    val resolved = HashMap<TypeVariable<*>, Type>()
    var current: Class<*> = clazz
    while (current != base) {
        val superType = current.genericSuperclass
        // Reaching Object without meeting base means clazz was never a subclass of it.
        val superClass = current.superclass ?: error("${clazz.name} does not extend ${base.name}")
        if (superType is ParameterizedType) {
            superClass.typeParameters.forEachIndexed { i, variable ->
                val arg = superType.actualTypeArguments[i]
                // Example: X extends Mid<FooBinding, FooVM>, and Mid<A, B> extends BaseActivity<A,
                // B>. Step one records A→FooBinding. Step two finds arg A, a variable, and so
                // records BaseActivity's first parameter→FooBinding.
                resolved[variable] = if (arg is TypeVariable<*>) resolved[arg] ?: arg else arg
            }
        }
        current = superClass
    }
    // A variable that was never bound to a class stays a TypeVariable and ends in the error
    // branch. A generic binding type gives its raw class.
    return when (val type = resolved[base.typeParameters[index]]) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        else -> error("${clazz.name} gives no concrete type argument $index to ${base.simpleName}")
    }
}

/** Calls the generated static `inflate` of a ViewBinding class. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(
    bindingClass: Class<*>,
    inflater: LayoutInflater,
    parent: ViewGroup? = null
): VB = try {
    if (parent == null) {
        // The one-argument inflate gives a root with no parent, as setContentView and onCreateView
        // need.
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
    } else {
        // attachToParent is false: the parent only supplies layout params, and RecyclerView
        // attaches the row itself.
        bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, false)
    } as VB
} catch (e: InvocationTargetException) {
    // Rethrows the inflate's own exception instead of the reflection wrapper, so the real cause
    // shows.
    throw e.targetException
}
