package com.aldatec;

/**
 * One chat message for AwesomeAdapter: its text and whether the user sent it.
 */
public class Message {

    private String message;
    private boolean isMine;

    public Message(String message, boolean isMine) {
        this.message = message;
        this.isMine = isMine;
    }

    public String getMessage() {
        return message;
    }

    public boolean isMine() {
        return isMine;
    }
}
