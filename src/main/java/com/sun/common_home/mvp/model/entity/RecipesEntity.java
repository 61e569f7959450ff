package com.sun.common_home.mvp.model.entity;

import java.util.List;

/**
 * A day's recipes of a class: who issued them, and per meal (title, e.g. 早餐) its foods. Each
 * food has a picture, a name and its content entries; status 1 marks the last food of a meal.
 */
public class RecipesEntity {
    public String issuername;
    public String t_avatar;
    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public List<FoodBean> food;

        public static class FoodBean {
            public String id;
            public String title;
            public String img;
            public String name;
            public List<ContentBean> content;
            public int status;

            public FoodBean(String id, String title, String img, String name, List<ContentBean> content, int status) {
                this.id = id;
                this.title = title;
                this.img = img;
                this.name = name;
                this.content = content;
                this.status = status;
            }

            /** One entry of a food, e.g. an ingredient (title) and what of it (content). */
            public static class ContentBean {
                public String title;
                public String content;
            }
        }
    }
}
