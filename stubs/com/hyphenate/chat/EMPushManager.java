// Stand-in for the Easemob chat SDK's push manager (com.hyphenate.chat.EMPushManager): no push
// server here, so the nickname is accepted and goes nowhere.
package com.hyphenate.chat;

public class EMPushManager {

    public boolean updatePushNickname(String nickname) {
        // Always true here; the SDK sends the nickname to the server.
        return true;
    }
}
