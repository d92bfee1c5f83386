/*
 * Immutable request body holding a password and its confirmation, sent by
 * UserService.updatePassword; both values are fixed at construction and only read.
 */
package com.garvefen.user.data.api.request;

public final class ConfirmPasswordRequest {

    private final String comfirm_password;
    private final String password;

    public ConfirmPasswordRequest(String comfirm_password, String password) {
        this.comfirm_password = comfirm_password;
        this.password = password;
    }

    public final String getComfirm_password() {
        return this.comfirm_password;
    }

    public final String getPassword() {
        return this.password;
    }
}
