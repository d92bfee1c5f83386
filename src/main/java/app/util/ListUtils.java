package app.util;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.garvefen.base.util.LOG;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.Arrays;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * String-building helpers shared by many classes (message and log text).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concatMixed(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Shows the first count arguments formatted with format in the view; what is the note of the
     * caller's formatting step.
     */
    public static void setFormattedText(Object[] args, int count, String format, String what, TextView view) {
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void appendAndLog(StringBuilder builder, Object value, LOG log, String tag) {
        builder.append(value);
        log.I(tag, builder.toString());
    }

    /**
     * A new, empty view cache for a view built with the given constructor argument.
     */
    public static <K, V> Map<K, V> createViewCache(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return new LinkedHashMap<>();
    }

    /**
     * Inflates the stub and returns its view; name is the view's name in the null-check message.
     */
    public static View inflateStub(ViewStub stub, String name) {
        View view = stub.inflate();
        if (view == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return view;
    }

    /**
     * The length of the view's text.
     */
    public static int textLength(TextView view) {
        return view.getText().length();
    }

    /**
     * Readies a command message: sets its chat type and the attribute key=value, and returns the
     * command body for action, which the caller adds once the message is addressed.
     */
    public static EMCmdMessageBody prepareCmdBody(EMMessage message, EMMessage.ChatType chatType, String action, String key, String value) {
        message.setChatType(chatType);
        message.setAttribute(key, value);
        return new EMCmdMessageBody(action);
    }
}
