/*
 * Contract for one Bluetooth check that returns a boolean.
 */
package com.garvefen.base.spi;

/**
 * 蓝牙检查
 */
public interface IBluetooth {

    boolean check();
}
