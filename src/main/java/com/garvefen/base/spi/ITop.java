package com.garvefen.base.spi;

import androidx.fragment.app.Fragment;

/**
 * 顶层内容
 */
public interface ITop {

    /**
     * 顶层的Fragment
     *
     * @return Fragment
     */
    Fragment topFragment();
}
