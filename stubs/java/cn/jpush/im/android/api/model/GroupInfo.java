package cn.jpush.im.android.api.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for JMessage (cn.jpush.im): a group, its name and members (its owner first).
 */
public class GroupInfo {
    private final long mGroupId;
    private final String mGroupName;
    private final List<UserInfo> mMembers = new CopyOnWriteArrayList<>();

    public GroupInfo(long groupId, String groupName) {
        mGroupId = groupId;
        mGroupName = groupName;
    }

    public long getGroupID() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public List<UserInfo> getGroupMembers() {
        return mMembers;
    }
}
