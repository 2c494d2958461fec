package com.gt.module.address_book.entites;

import java.util.List;

/**
 * The card holder's page of cards (API_OPERATION_CARDAPP_CARD_PAGEBYUSER); key, pinyinBool,
 * pinyinLineView and bgvalue are set by the list as it groups the cards by initial.
 */
public class CradListEntity {

    public static class ResultBean {

        public static class DataBean {
            private List<RecordsBean> records;
            private int total;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public static class RecordsBean {
                private Integer id;
                private String cname;
                private String companyName;
                private String posName;
                private int hasynLeader;
                private String key;
                private boolean pinyinBool;
                private boolean pinyinLineView;
                private int bgvalue;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getCname() {
                    return cname;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public String getPosName() {
                    return posName;
                }

                public void setPosName(String posName) {
                    this.posName = posName;
                }

                public int getHasynLeader() {
                    return hasynLeader;
                }

                public void setHasynLeader(int hasynLeader) {
                    this.hasynLeader = hasynLeader;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public boolean isPinyinBool() {
                    return pinyinBool;
                }

                public void setPinyinBool(boolean pinyinBool) {
                    this.pinyinBool = pinyinBool;
                }

                public boolean isPinyinLineView() {
                    return pinyinLineView;
                }

                public void setPinyinLineView(boolean pinyinLineView) {
                    this.pinyinLineView = pinyinLineView;
                }

                public int getBgvalue() {
                    return bgvalue;
                }

                public void setBgvalue(int bgvalue) {
                    this.bgvalue = bgvalue;
                }

            }
        }
    }
}
