/*
 * Callback contract for updating a list of items after a delete, after adding or removing a
 * favourite, and after adding or deleting a comment, with an int position naming the affected
 * item.
 */
package com.sun.common_home.app.utils;

import com.sun.common_home.mvp.model.entity.TaskDetailsSub1Entity;

public interface ICircleViewUpdate {

    /**
     * Values for the type argument of update2AddComment, telling a public comment from a reply.
     */
    int TYPE_PUBLIC_COMMENT = 0;    //公共评论
    int TYPE_REPLY_COMMENT = 1;     //回复评论

    void update2DeleteCircle(String taskDetailsId);

    void update2AddFavorite(int circlePosition);

    void update2DeleteFavort(int circlePosition, String favortId);

    void update2AddComment(int type, int circlepostion, TaskDetailsSub1Entity addItem);

    void update2DeleteComment(int circlePosition, String commentId);
}
