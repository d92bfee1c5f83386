// Stand-in for the IM SDK's checked exception (Hyphenate IM is not served by Maven Central): thrown by the
// blocking EMGroupManager calls and by EMMessage.getStringAttribute(name) when the attribute is missing.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(int errorCode, String description) {
        super(description + " (" + errorCode + ")");
    }
}
