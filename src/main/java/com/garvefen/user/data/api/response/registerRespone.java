/*
 * Response payload of LoginService.registerPhone, holding a default SMS code string, a
 * registration flag and an integer id. All three fields are mutable through setters. The mask
 * constructor fills in defaults for the flag and the id only.
 */
package com.garvefen.user.data.api.response;

import com.garvefen.net.bean.BaseDataRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class registerRespone extends BaseDataRes {

    private String default_sms_code;
    private boolean is_register;
    /**
     * Becomes -1 when the mask constructor has bit 4 set.
     */
    private int mobi_id;

    public registerRespone(String default_sms_code, boolean is_register, int mobi_id) {
        this.default_sms_code = default_sms_code;
        this.is_register = is_register;
        this.mobi_id = mobi_id;
    }

    /**
     * Only bits 2 and 4 are read: bit 2 makes is_register false and bit 4 makes mobi_id -1, while
     * default_sms_code is always passed through unchanged; with mask 6, for example, the result is
     * (code, false, -1).
     */
    public registerRespone(String default_sms_code, boolean is_register, int mobi_id, int mask, DefaultConstructorMarker marker) {
        this(default_sms_code, (mask & 2) != 0 ? false : is_register, (mask & 4) != 0 ? -1 : mobi_id);
    }

    public final String getDefault_sms_code() {
        return this.default_sms_code;
    }

    public final int getMobi_id() {
        return this.mobi_id;
    }

    /**
     * Getter and setter for the registration flag are named is_register and set_register rather
     * than following the get/set pattern of the other fields.
     */
    public final boolean is_register() {
        return this.is_register;
    }

    public final void setDefault_sms_code(String default_sms_code) {
        this.default_sms_code = default_sms_code;
    }

    public final void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public final void set_register(boolean is_register) {
        this.is_register = is_register;
    }


}
