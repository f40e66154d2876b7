// Stand-in for the Easemob chat SDK's chat manager (com.hyphenate.chat.EMChatManager): the
// signed-in user's conversations, kept in memory only.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    /**
     * Empty here; the SDK loads conversations from its local database.
     */
    public synchronized void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized EMConversation getConversation(String username, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public void sendMessage(EMMessage message) {
        // The message is only appended to the recipient's conversation; the SDK also sends it.
        getConversation(message.getTo(), true).appendMessage(message);
    }

    synchronized void clear() {
        conversations.clear();
    }
}
