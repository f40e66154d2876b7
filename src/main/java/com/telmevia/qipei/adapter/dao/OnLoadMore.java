package com.telmevia.qipei.adapter.dao;

/**
 * Asked for the next page when a list scrolls to its "loading" footer.
 */
public interface OnLoadMore {
    /**
     * itemCount is the number of rows the adapter holds.
     */
    void onLoadMore(int itemCount);
}
