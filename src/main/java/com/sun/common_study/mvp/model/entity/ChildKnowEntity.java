package com.sun.common_study.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 儿童知识: an article of /pnewlist. ty "1" is a text, "2" and "3" come with a cover picture; the
 * presenter makes ty the row's item type.
 */
public class ChildKnowEntity implements MultiItemEntity {
    private String id;
    private String title;
    private String cover;
    private String create_time;
    private String ty;
    private int itemType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTy() {
        return ty;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
