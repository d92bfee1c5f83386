@file:Suppress("UNCHECKED_CAST")

package com.garvefen.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/*
 * Inflates the ViewBinding that a screen names as the type argument of its generic base class,
 * e.g. FooActivity : BaseVBActivity<ActivityFooBinding> inflates ActivityFooBinding.
 */

fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
    bindingClass<VB>(genericOwner)
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

fun <VB : ViewBinding> inflateWithGeneric(
    genericOwner: Any,
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = bindingClass<VB>(genericOwner)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, layoutInflater, parent, attachToParent) as VB

/**
 * The first ViewBinding type argument found walking up from the owner's class.
 */
private fun <VB : ViewBinding> bindingClass(genericOwner: Any): Class<VB> {
    var type: Class<*>? = genericOwner.javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { argument ->
            if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                return argument as Class<VB>
            }
        }
        type = type.superclass
    }
    throw IllegalArgumentException("No ViewBinding type argument on ${genericOwner.javaClass.name}")
}
