/*
 * Generic envelope for signalling messages: a command number, a sequence number and a session id
 * around a payload of type T. Subclasses fix T to their own DataBean so that data gets a concrete
 * type.
 */
package com.telrerix.bean;

/**
 * A signalling message: JSON {cmd, seq, sessionId, data}.
 */
public class BaseSignalBean<T> {
    private int cmd;
    private int seq;
    private String sessionId;
    private T data;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
