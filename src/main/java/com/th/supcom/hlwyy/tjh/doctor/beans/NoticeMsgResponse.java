/*
 * Binds a notice list from JSON: a total count plus NoticeMsg entries, each with a BodyBean and a
 * ClickActionBean whose android.data branch carries outVisitId and visitWay. Every level ignores
 * unknown keys, so extra fields at any depth are skipped.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeMsgResponse {
    /**
     * totalCount is bound separately from data and is not checked against the list size.
     */
    public int totalCount;
    public List<NoticeMsg> data;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NoticeMsg {
        public String id;
        public String bizTypeCode;
        /**
         * Jackson's default Date handling accepts epoch milliseconds or a standard date string
         * here; other formats fail to bind.
         */
        public Date submitTime;
        public BodyBean body;
        public boolean dateShow;
        /**
         * Boxed Integer, so a missing readFlag is null rather than 0, while dateShow, a primitive
         * boolean, reads false when absent.
         */
        public Integer readFlag;
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class BodyBean {

            public String applyId;
            public String content;
            public String url;
            public String payload;
            public String title;
            public String action;
        }
        /**
         * 点击动作
         */
        private ClickActionBean clickAction;

        public ClickActionBean getClickAction() {
            return clickAction;
        }

        public void setClickAction(ClickActionBean clickAction) {
            this.clickAction = clickAction;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ClickActionBean {

            private AndroidBean android;

            public AndroidBean getAndroid() {
                return android;
            }

            public void setAndroid(AndroidBean android) {
                this.android = android;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AndroidBean {

                private String actionType;
                private DataBean data;

                public String getActionType() {
                    return actionType;
                }

                public void setActionType(String actionType) {
                    this.actionType = actionType;
                }

                public DataBean getData() {
                    return data;
                }

                public void setData(DataBean data) {
                    this.data = data;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class DataBean {

                    private String outVisitId;
                    private String visitWay;

                    public String getOutVisitId() {
                        return outVisitId;
                    }

                    public void setOutVisitId(String outVisitId) {
                        this.outVisitId = outVisitId;
                    }

                    public String getVisitWay() {
                        return visitWay;
                    }

                    public void setVisitWay(String visitWay) {
                        this.visitWay = visitWay;
                    }
                }
            }
        }
    }
}
