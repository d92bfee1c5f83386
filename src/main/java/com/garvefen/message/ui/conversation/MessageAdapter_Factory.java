/*
 * Supplies MessageAdapter objects through the Provider interface. create always returns one shared
 * factory, held in a nested holder class that the JVM initializes on first access. Each get call
 * builds a new adapter through newInstance, so adapters are not shared.
 */
package com.garvefen.message.ui.conversation;

import javax.inject.Provider;

public final class MessageAdapter_Factory implements Provider {
  @Override
  public MessageAdapter get() {
    return newInstance();
  }

  public static MessageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageAdapter newInstance() {
    return new MessageAdapter();
  }

  public static final class InstanceHolder {
    public static final MessageAdapter_Factory INSTANCE = new MessageAdapter_Factory();
  }
}
