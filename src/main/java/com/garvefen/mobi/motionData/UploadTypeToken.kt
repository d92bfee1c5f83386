/*
 * Captures the Upload type so Gson can deserialize JSON into it.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.sportstatemachine.data.Upload
import com.google.gson.reflect.TypeToken

internal class UploadTypeToken: TypeToken<Upload>()
