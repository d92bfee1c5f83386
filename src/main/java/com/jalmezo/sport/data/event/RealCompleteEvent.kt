package com.jalmezo.sport.data.event

/**
 * Posted on RxBus when a real-scene video has finished downloading, so the sport screen switches
 * to the live-action view.
 */
class RealCompleteEvent
