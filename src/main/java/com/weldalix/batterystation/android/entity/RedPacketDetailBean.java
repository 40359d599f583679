/*
 * Describes one red packet rule or activity in detail, with an optional ContentBean that wraps the
 * red packet itself in a nested RedPacketBean. Each field is reached through plain getters and
 * setters with no validation. Every level overrides toString to serialize itself with a new Gson
 * instance, so logging or string concatenation of any of the three yields JSON of that object and
 * everything below it rather than the default class-and-hash text.
 */
package com.weldalix.batterystation.android.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class RedPacketDetailBean implements Serializable {

    private String id;
    private String ruleCode;
    private String name;
    private String introduction;
    private String cityCode;
    private String userGroup;
    /**
     * Kept as given; no ordering between startTime and endTime is enforced.
     */
    private long startTime;
    private long endTime;
    /**
     * A raw int code with no constants or checks here, so any value set is kept.
     */
    private int status;
    /**
     * Null unless set, so reading getContent().getRedPacket() needs a null check at each level.
     */
    private ContentBean content;

    public String getCityCode() {
        return cityCode;
    }

    public ContentBean getContent() {
        return content;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    /**
     * Gson writes the fields reflectively, including content and its red packet; a default Gson
     * omits null fields, so unset objects and strings do not appear in the text. A new Gson is
     * built on each call, costing an allocation per conversion.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Pairs a type string and a contentId with the red packet; the class itself does not tie
     * redPacket to any particular type value.
     */
    public static class ContentBean {

        private String type;
        private RedPacketBean redPacket;
        private String contentId;

        public String getContentId() {
            return contentId;
        }

        public RedPacketBean getRedPacket() {
            return redPacket;
        }

        public String getType() {
            return type;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setRedPacket(RedPacketBean redPacket) {
            this.redPacket = redPacket;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Same JSON form as the outer toString, limited to this content and its red packet.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        /**
         * The red packet as it appears inside detail content: quantity is an int and
         * expirationTime a long here, while RedPacketCanUseEntry uses doubles for both.
         */
        public static class RedPacketBean {

            private String id;
            private String name;
            private String ownerId;
            private String owner;
            private String desc;
            /**
             * A float, so money values such as 0.1 are stored approximately; 0.1f widened to a
             * double is about 0.10000000149.
             */
            private float amount;
            private int quantity;
            private String backgroundUrl;
            private String buttonUrl;
            /**
             * Typed as Object, so any value may be stored; callers must check the runtime type
             * before casting, and the Gson call in toString writes it according to that runtime
             * type.
             */
            private Object needReceived;
            private Object creation;
            private long expirationTime;
            /**
             * Goods are referenced only by string id here.
             */
            private List<String> goodsIds;

            public float getAmount() {
                return amount;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public String getButtonUrl() {
                return buttonUrl;
            }

            public Object getCreation() {
                return creation;
            }

            public String getDesc() {
                return desc;
            }

            public long getExpirationTime() {
                return expirationTime;
            }

            public List<String> getGoodsIds() {
                return goodsIds;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getNeedReceived() {
                return needReceived;
            }

            public String getOwner() {
                return owner;
            }

            public String getOwnerId() {
                return ownerId;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setAmount(float amount) {
                this.amount = amount;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public void setButtonUrl(String buttonUrl) {
                this.buttonUrl = buttonUrl;
            }

            public void setCreation(Object creation) {
                this.creation = creation;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setExpirationTime(long expirationTime) {
                this.expirationTime = expirationTime;
            }

            public void setGoodsIds(List<String> goodsIds) {
                this.goodsIds = goodsIds;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNeedReceived(Object needReceived) {
                this.needReceived = needReceived;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public void setOwnerId(String ownerId) {
                this.ownerId = ownerId;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            /**
             * JSON of this red packet alone, with null fields left out.
             */
            @Override
            public String toString() {
                return new Gson().toJson(this);
            }
        }
    }
}
