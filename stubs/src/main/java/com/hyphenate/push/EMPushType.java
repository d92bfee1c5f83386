// Stand-in for the IM SDK's push platform kind (Hyphenate IM is not served by Maven Central). Only the project's
// com.hyphenate.push.platform.a_2 names it, as a return type; no constant is used.
package com.hyphenate.push;

public enum EMPushType {
}
