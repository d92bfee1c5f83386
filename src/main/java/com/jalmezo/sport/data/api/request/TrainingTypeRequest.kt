package com.jalmezo.sport.data.api.request

/**
 * The body of the workout section list: the current device type.
 */
class TrainingTypeRequest : DeviceTypeRequest()
