/*
 * One shared instance keeps at most one SwipeLayout reference. Code outside the widget package can
 * only close that layout, because the methods that record, clear or compare it are
 * package-private.
 */
package com.sun.component.commonres.widget;

/**
 * 侧滑管理: the one SwipeLayout open, closed when another row is touched or by closeOpenInstance.
 */
public class SwipeLayoutManager {
    private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();
    private SwipeLayout mOpenInstance;

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return INSTANCE;
    }

    public void closeOpenInstance() {
        if (mOpenInstance != null) mOpenInstance.close();
    }

    void setOpenInstance(SwipeLayout layout) {
        mOpenInstance = layout;
    }

    void clearOpenInstance(SwipeLayout layout) {
        // The layout is compared by identity, so a layout that is no longer the recorded one
        // cannot clear the entry of another layout.
        if (mOpenInstance == layout) mOpenInstance = null;
    }

    void closeOthers(SwipeLayout layout) {
        if (mOpenInstance != null && mOpenInstance != layout) mOpenInstance.close();
    }
}
