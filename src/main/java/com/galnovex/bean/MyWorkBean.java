/*
 * Holds a status code plus a list of work records, with each record nesting image-work,
 * written-work and thumbed-user lists. The nested types use snake_case field names, and Gson reads
 * fields directly, so those names are what incoming JSON keys must match. The two work lists go
 * through ListTypeAdapterFactory via @JsonAdapter, while thumbed_user_info uses Gson's default
 * list handling. Only DataBean and its nested types are Serializable, so a single record can be
 * Java-serialized but the outer wrapper cannot.
 */
package com.galnovex.bean;

import com.google.gson.annotations.JsonAdapter;
import com.galnovex.utils.ListTypeAdapterFactory;

import java.io.Serializable;
import java.util.List;

public class MyWorkBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, but every list field is declared only as List, so serializing a record
     * succeeds only when the concrete lists assigned to it are themselves serializable.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String thumb;
        /**
         * All time and completion values are kept as raw strings, so any parsing or formatting is
         * left to whoever reads them.
         */
        private String completed, lesson_time, add_time, create_time;

        private String describes;//活动介绍
        private String title;//活动主题
        private String end_time;//结束时间
        private String type;


        public String getDescribes() {
            return describes;
        }

        public String getTitle() {
            return title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Deserialization of this list is delegated to ListTypeAdapterFactory rather than Gson's
         * built-in collection handling.
         */
        @JsonAdapter(ListTypeAdapterFactory.class)
        private List<Imgv_works> imgv_works;
        @JsonAdapter(ListTypeAdapterFactory.class)
        private List<WriteWorksBean> write_works;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private List<thumbeduser> thumbed_user_info;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getLesson_time() {
            return lesson_time;
        }

        public void setLesson_time(String lesson_time) {
            this.lesson_time = lesson_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<Imgv_works> getImgv_works() {
            return imgv_works;
        }

        public void setImgv_works(List<Imgv_works> imgv_works) {
            this.imgv_works = imgv_works;
        }

        public List<WriteWorksBean> getWrite_works() {
            return write_works;
        }

        public void setWrite_works(List<WriteWorksBean> write_works) {
            this.write_works = write_works;
        }

        public List<thumbeduser> getThumbed_user_info() {
            return thumbed_user_info;
        }

        public void setThumbed_user_info(List<thumbeduser> thumbed_user_info) {
            this.thumbed_user_info = thumbed_user_info;
        }

        /**
         * Its fraction is a float, whereas WriteWorksBean carries fraction as a String, so numeric
         * handling differs between the two work kinds.
         */
        public static class Imgv_works implements Serializable {
            private List<String> data;
            private float fraction;
            private String home_id;
            private String dynamic;

            /**
             * The accessors for the data list are named setString/getString, so bean-style code
             * sees a property named "string", while Gson still maps the JSON key "data" through
             * the field name.
             */
            public void setString(List<String> data) {
                this.data = data;
            }

            public List<String> getString() {
                return data;
            }

            public void setFraction(float fraction) {
                this.fraction = fraction;
            }

            public float getFraction() {
                return fraction;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public String getHome_id() {
                return home_id;
            }

            public void setDynamic(String dynamic) {
                this.dynamic = dynamic;
            }

            public String getDynamic() {
                return dynamic;
            }
        }

        /**
         * Every identifier, including work_id, is a String, and the type exposes no constructor
         * beyond the default one.
         */
        public static class thumbeduser implements Serializable {
            private String id, user_id, name, work_id;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setWork_id(String work_id) {
                this.work_id = work_id;
            }

            public String getWork_id() {
                return work_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Holds only home_id and a string fraction, which makes it a narrower shape than
         * Imgv_works.
         */
        public static class WriteWorksBean implements Serializable {
            private String home_id;
            private String fraction;

            public String getHome_id() {
                return home_id;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public String getFraction() {
                return fraction;
            }

            public void setFraction(String fraction) {
                this.fraction = fraction;
            }
        }
    }
}
