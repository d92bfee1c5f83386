package com.garvefen.net

import java.io.IOException

/**
 * A refusal from the server, with its message for the user. An IOException, so that it can leave
 * an OkHttp interceptor and reach the caller as the failure of the call.
 */
class ApiException(message: String?) : IOException(message)
