/*
 * Captures List<Double> as a full generic type for Gson deserialization.
 */
package com.garvefen.mobi.motionData

import com.google.gson.reflect.TypeToken

internal class DoubleListTypeToken1: TypeToken<List<Double>>()
