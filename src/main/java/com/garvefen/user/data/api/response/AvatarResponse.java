/*
 * Response payload of UserService.updateAvatar, carrying one avatar string that is fixed at
 * construction.
 */
package com.garvefen.user.data.api.response;

import com.garvefen.net.bean.BaseDataRes;

public final class AvatarResponse extends BaseDataRes {

    private final String avatar;

    public AvatarResponse(String avatar) {
        this.avatar = avatar;
    }

    public final String getAvatar() {
        return this.avatar;
    }
}
