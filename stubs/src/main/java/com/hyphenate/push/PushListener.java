// Stand-in for the IM SDK's push registration listener (Hyphenate IM is not served by Maven Central). Only the
// project's com.hyphenate.push.platform.a_2 names it, as a parameter type; nothing calls a member.
package com.hyphenate.push;

public interface PushListener {
}
