// Stand-in for the swipe-menu list's menu factory: fills a row's left and right menus.
package com.umeng.myrecyclerview;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
