package com.tencent.qcloud.xiaozhibo.common.msg;

/**
 * One line of a room's chat list: who sent it, what it says and its kind (0 a chat text, 1 a
 * member joining, 2 a member leaving).
 */
public class TCChatEntity {
    private String senderName;
    private String content;
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
