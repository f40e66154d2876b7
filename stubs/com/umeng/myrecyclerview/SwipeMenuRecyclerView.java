// Stand-in for the swipe-menu RecyclerView: every row gets its menus' buttons beside it, shown by a sideways swipe.
package com.umeng.myrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    private static final int LEFT_DIRECTION = 1;
    private static final int RIGHT_DIRECTION = -1;
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener swipeMenuItemClickListener) {
        this.swipeMenuItemClickListener = swipeMenuItemClickListener;
    }

    /** The caller's adapter is wrapped so that each of its rows is placed in a row with menus. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private static final class MenuHolder extends ViewHolder {
        final ViewHolder inner;
        final SwipeRow row;

        MenuHolder(SwipeRow row, ViewHolder inner) {
            super(row);
            this.row = row;
            this.inner = inner;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class MenuAdapter extends Adapter<MenuHolder> {
        private final Adapter inner;

        MenuAdapter(Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder innerHolder = inner.createViewHolder(parent, viewType);
            SwipeMenu leftMenu = new SwipeMenu();
            SwipeMenu rightMenu = new SwipeMenu();
            if (swipeMenuCreator != null) {
                swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
            }
            SwipeRow row = new SwipeRow(parent.getContext(), innerHolder.itemView);
            final MenuHolder holder = new MenuHolder(row, innerHolder);
            row.leftMenu = menuView(row, leftMenu.items, LEFT_DIRECTION, holder);
            row.rightMenu = menuView(row, rightMenu.items, RIGHT_DIRECTION, holder);
            return holder;
        }

        private LinearLayout menuView(final SwipeRow row, List<SwipeMenuItem> items, final int direction, final MenuHolder holder) {
            LinearLayout menu = new LinearLayout(row.getContext());
            for (int i = 0; i < items.size(); i++) {
                final int menuPosition = i;
                SwipeMenuItem item = items.get(i);
                TextView button = new TextView(row.getContext());
                button.setText(item.text);
                button.setTextColor(item.textColor);
                button.setBackgroundColor(item.backgroundColor);
                button.setGravity(Gravity.CENTER);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (swipeMenuItemClickListener != null) {
                            swipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(new Runnable() {
                                @Override
                                public void run() {
                                    row.close();
                                }
                            }, direction, holder.getAdapterPosition(), menuPosition));
                        }
                    }
                });
                menu.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
            }
            row.addView(menu);
            return menu;
        }

        @Override
        public void onBindViewHolder(MenuHolder holder, int position) {
            holder.row.close();
            inner.bindViewHolder(holder.inner, position);
        }

        @Override
        public void onViewRecycled(MenuHolder holder) {
            inner.onViewRecycled(holder.inner);
        }

        @Override
        public void onViewAttachedToWindow(MenuHolder holder) {
            inner.onViewAttachedToWindow(holder.inner);
        }

        @Override
        public void onViewDetachedFromWindow(MenuHolder holder) {
            inner.onViewDetachedFromWindow(holder.inner);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /** The row: the caller's item view at full width, the left menu before it, the right menu after it. */
    private static final class SwipeRow extends ViewGroup {
        final View content;
        LinearLayout leftMenu;
        LinearLayout rightMenu;
        private final int touchSlop;
        private float downX, downY;
        private int downScroll;
        private boolean dragging;

        SwipeRow(Context context, View content) {
            super(context);
            this.content = content;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            ViewGroup.LayoutParams itemParams = content.getLayoutParams();
            setLayoutParams(itemParams instanceof MarginLayoutParams
                    ? new RecyclerView.LayoutParams((MarginLayoutParams) itemParams)
                    : new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            int height = itemParams == null ? LayoutParams.WRAP_CONTENT : itemParams.height;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }

        void close() {
            scrollTo(0, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            int height = content.getMeasuredHeight();
            int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            leftMenu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeight);
            rightMenu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeight);
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            int height = b - t;
            content.layout(0, 0, width, height);
            leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, height);
            rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), height);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    downScroll = getScrollX();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - downX;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                        dragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int scroll = (int) (downScroll - (event.getX() - downX));
                    scrollTo(Math.max(-leftMenu.getWidth(), Math.min(rightMenu.getWidth(), scroll)), 0);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Settles open on the side dragged more than half its menu, otherwise closed.
                    if (getScrollX() > rightMenu.getWidth() / 2 && rightMenu.getWidth() > 0) {
                        scrollTo(rightMenu.getWidth(), 0);
                    } else if (getScrollX() < -leftMenu.getWidth() / 2 && leftMenu.getWidth() > 0) {
                        scrollTo(-leftMenu.getWidth(), 0);
                    } else {
                        close();
                    }
                    dragging = false;
                    return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
