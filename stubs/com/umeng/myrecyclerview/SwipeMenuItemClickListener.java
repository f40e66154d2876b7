// Stand-in for the swipe-menu list's callback for a tapped menu button.
package com.umeng.myrecyclerview;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
