// Stand-in for the IM SDK's push configuration (Hyphenate IM is not served by Maven Central). Only the project's
// com.hyphenate.push.platform.a_2 names it, as a parameter type; nothing reads a member.
package com.hyphenate.push;

public class EMPushConfig {
}
