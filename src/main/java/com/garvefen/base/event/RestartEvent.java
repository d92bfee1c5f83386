package com.garvefen.base.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 重启消息事件
 */
public final class RestartEvent implements LiveEvent {
}
