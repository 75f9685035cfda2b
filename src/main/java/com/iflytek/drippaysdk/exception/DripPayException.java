/*
 * Checked exception for rejected pay input, carrying only a message.
 */
package com.iflytek.drippaysdk.exception;

public class DripPayException extends Exception {
    public DripPayException(String message) {
        super(message);
    }
}
