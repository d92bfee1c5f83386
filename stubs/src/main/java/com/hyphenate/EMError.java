// Stand-in for the IM SDK's error codes (Hyphenate IM is not served by Maven Central). MobiIM compares
// USER_REMOVED and USER_LOGIN_ANOTHER_DEVICE; the others are the failures the in-process IM hub reports.
// The numbers are this stand-in's own.
package com.hyphenate;

public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int MESSAGE_INVALID = 500;
    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_NOT_JOINED = 602;
    public static final int GROUP_PERMISSION_DENIED = 603;
}
