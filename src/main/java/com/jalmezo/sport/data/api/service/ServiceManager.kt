/*
 * Holds one SportService instance so callers reach the API through a single object.
 */
package com.jalmezo.sport.data.api.service

data class ServiceManager(
    val apiService: SportService
)
