/*
 * Captures CopyOnWriteArrayList<Int> as a full generic type for Gson deserialization.
 */
package com.garvefen.mobi.motionData

import com.google.gson.reflect.TypeToken

import java.util.concurrent.CopyOnWriteArrayList

internal class CopyOnWriteIntListTypeToken: TypeToken<CopyOnWriteArrayList<Int>>()
