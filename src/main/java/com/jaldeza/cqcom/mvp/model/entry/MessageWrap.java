/*
 * Holds one immutable string; instances come only from getInstance, which builds a new object on
 * each call.
 */
package com.jaldeza.cqcom.mvp.model.entry;

// Wraps a plain string message.
public class MessageWrap {

    public final String message;

    private MessageWrap(String message) {
        this.message = message;
    }

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }
}
