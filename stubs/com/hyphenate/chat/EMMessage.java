// Stand-in for the Easemob chat SDK's message (com.hyphenate.chat.EMMessage): a text message only.
package com.hyphenate.chat;

public class EMMessage {

    private final String from;
    private final String to;
    /**
     * Unlike Easemob's EMMessage, which keeps text in an EMTextMessageBody, this stub stores it
     * directly.
     */
    private final String text;
    private final long msgTime;

    private EMMessage(String from, String to, String text) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.msgTime = System.currentTimeMillis();
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, content);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
