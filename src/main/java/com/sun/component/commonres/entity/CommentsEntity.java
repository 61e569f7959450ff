package com.sun.component.commonres.entity;

import java.util.List;

/**
 * A comment on an interaction post: its author (p_pid, p_pname, p_pimg), text and time (seconds),
 * and the replies under it (fcomment, null when none).
 */
public class CommentsEntity {
    public String id;
    public String p_pid;
    public String p_pname;
    public String p_pimg;
    public String comment;
    public String time;
    public List<FcommentBean> fcomment;

    /** A reply: ty "1" is a reply to the comment, "2" one from p_pname to h_name. */
    public static class FcommentBean {
        public String time;
        public String ty;
        public String h_name;
        public String p_pname;
        public String comment;
    }
}
