// Stand-in for the Easemob chat SDK's group manager (com.hyphenate.chat.EMGroupManager): the app
// has no group chats, so there is nothing to load.
package com.hyphenate.chat;

public class EMGroupManager {

    /**
     * Empty here; the SDK loads the groups from its local database.
     */
    public void loadAllGroups() {
    }
}
