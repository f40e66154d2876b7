/*
 * Lays the adapter positions out as an optional header at 0, then the rows, then the footer, and
 * maps each position back to a row index before calling the subclass's onBind. Subclasses only
 * build and bind row holders; header, footer, click wiring and the paging trigger live here. After
 * each onLoadMore(count), no further page is requested until setLoadingMore(false) is called and
 * the footer is bound again. setHasNextPage(false) switches the footer to 无更多数据 and stops
 * requests.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.dao.OnLoadMore;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the rows (a copy of what setDatas/addDatas are given), an
 * optional header view, row taps, and paging. Once an OnLoadMore is set, a footer row follows
 * the rows: "加载更多中..." while setHasNextPage(true), and reaching it asks for the next page once
 * until setLoadingMore(false); "无更多数据" when there is no next page.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative, so they never clash with the 0 that getItemViewType returns for rows.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    protected Context context;
    /**
     * Final and only ever cleared or added to, so getAllData always hands out the same list.
     */
    private final List<T> mDatas = new ArrayList<>();
    private View mHeaderView;
    private OnItemClickListener mListener;
    private OnItemLongClickListener mLongListener;
    private OnLoadMore mLoadMore;
    /**
     * hasNextPage chooses the footer text and allows a request. loadingMore stops a second request
     * for the same page while the footer is rebound.
     */
    private boolean hasNextPage = false;
    private boolean loadingMore = false;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, Object data);
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        mListener = li;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener li) {
        mLongListener = li;
    }

    public void setOnLoadMoreListener(OnLoadMore loadMore) {
        mLoadMore = loadMore;
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with the items of the list (the list itself is not kept).
     */
    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    /**
     * The rows themselves: a change made to this list is shown after notifyDataSetChanged.
     */
    public List<T> getAllData() {
        return mDatas;
    }

    public int getDataSize() {
        return mDatas.size();
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        notifyDataSetChanged();
    }

    /**
     * Doesn't refresh the list, so the next request waits until the footer is bound again, for
     * example after addDatas or setHasNextPage notifies.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private int headerCount() {
        return mHeaderView == null ? 0 : 1;
    }

    /**
     * There is no footer while there are no rows, so an empty list shows no 加载更多中... and asks for
     * nothing.
     */
    private boolean hasFooter() {
        return mLoadMore != null && mDatas.size() > 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter() && position == headerCount() + mDatas.size()) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // With a header, three rows and a footer the count is 1 + 3 + 1 = 5. Position 0 is the
        // header, 1 to 3 are rows 0 to 2, and 4 is the footer.
        return headerCount() + mDatas.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            RecyclerView.ViewHolder holder = onCreateHead(mHeaderView);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return holder != null ? holder : new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            // 12 dp converted to pixels; at density 3 this is 36.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(0, pad, 0, pad);
            footer.setTextColor(parent.getResources().getColor(R.color.tv_9));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return onCreateHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            return;
        }
        if (type == TYPE_FOOTER) {
            ((TextView) viewHolder.itemView).setText(hasNextPage ? "加载更多中..." : "无更多数据");
            if (hasNextPage && !loadingMore) {
                // Set before the post so another bind of the footer before the request runs does
                // not ask again.
                loadingMore = true;
                // The row count at the moment the footer was bound, for example 20 after a first
                // page of 20, is what the listener receives.
                final int count = mDatas.size();
                // Posted rather than called here, because the listener may change the adapter and
                // RecyclerView does not allow that in the middle of binding.
                viewHolder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLoadMore != null) {
                            mLoadMore.onLoadMore(count);
                        }
                    }
                });
            }
            return;
        }
        // Rows are numbered without the header, so with a header, position 1 is row 0.
        final int realPosition = position - headerCount();
        // A subclass may show more rows than it holds (e.g. an "add" cell); those get null data.
        final T data = realPosition < mDatas.size() ? mDatas.get(realPosition) : null;
        onBind((VH) viewHolder, realPosition, data);
        // Listeners are set again on each bind so they carry this row's position and data, not
        // those of whatever the recycled holder showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(realPosition, data);
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mLongListener != null) {
                    mLongListener.onItemLongClick(realPosition, data);
                    // Returns true only when a listener took the long press; otherwise the view
                    // goes on with its normal handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Header and footer take a whole row in a grid.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The previous lookup still sizes the rows, so a lookup set before attaching is kept.
            // With a span count of 2, the header and footer each span 2.
            final GridLayoutManager.SpanSizeLookup old = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                        return gridManager.getSpanCount();
                    }
                    return old.getSpanSize(position);
                }
            });
        }
    }

    /**
     * The holder of the header view; the default wraps the view in a plain holder.
     */
    public VH onCreateHead(View headerView) {
        return null;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBind(VH viewHolder, int realPosition, T data);
}
