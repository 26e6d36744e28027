package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Envelope of every HttpService reply: status "200" is success, "401" an expired token, any other
 * status shows message. data is handed back to the screen as JSON again.
 */
public class BaseBody implements Serializable {

    /**
     * Compared as text, so "200" succeeds but a numeric 200 would not be equal.
     */
    private String status;
    private String message;
    /**
     * Declared as Object, so Gson yields maps, lists, strings or Doubles. An id of 5 arrives as
     * 5.0, which is why data is turned back into JSON for typed parsing.
     */
    private Object data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints data in full, so logging this writes the whole payload.
        return "BaseBody{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
