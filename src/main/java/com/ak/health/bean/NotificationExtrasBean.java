package com.ak.health.bean;

import java.io.Serializable;

/**
 * Extras of a push notification: what it is about (type, jump_type) and the id to open.
 */
public class NotificationExtrasBean implements Serializable {
    private String id;
    private String type;
    private String jump_type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getJump_type() {
        return jump_type;
    }
}
