/*
 * Holds one page of promotion items as a plain mutable bean. The outer class keeps paging counters
 * and the item list. Each PageDataBean item nests a ContentBean (with its RewardsBean and
 * GoodsListBean list), a CreationBean, and a list of UserGroupsBean, each of which has its own
 * GroupsBean list. Every value goes in only through a setter and comes out through the matching
 * getter unchanged, with no checks, defaults or copying, so reading a value before it is set
 * yields 0, false or null. No nested class holds a reference back to its parent, so each one can
 * be built and read on its own.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its Java
 * default until the setters run.
 */
public class PromoteListEntry {

    /**
     * The paging numbers are stored independently of each other. Nothing here derives pageCount
     * from total and pageSize, so with a total of 45 and a pageSize of 10, pageCount still reads
     * as whatever was last set, or 0 if it was never set.
     */
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    /**
     * Typed as Object, so it can hold any value; a reader must check its runtime type before
     * casting it.
     */
    private Object sorter;
    /**
     * Kept as given. Nothing checks it against pageIndex and pageSize, so with pageIndex 2 and
     * pageSize 10 it is not forced to 10 or 20.
     */
    private int start;
    private int total;
    /**
     * Null until setPageData runs. getPageData then returns this same list object, not a copy, so
     * changes made through either reference show up in both.
     */
    private List<PageDataBean> pageData;


    public int getPageCount() {
        return pageCount;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Object getSorter() {
        return sorter;
    }

    public int getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }


    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSorter(Object sorter) {
        this.sorter = sorter;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One promotion item. Its getters hand back stored references exactly as they are, so a
     * missing content, creation, text field or userGroups list reads as null, and callers must
     * check before dereferencing.
     */
    public static class PageDataBean {

        /**
         * The image and h5url strings are returned exactly as set, including null or empty values;
         * no URL format is checked.
         */
        private String cardImgUrl;
        private ContentBean content;
        private CreationBean creation;
        private String desc;
        /**
         * A plain int with no range check, so any value, including a negative one, is kept as
         * given.
         */
        private int displayForm;
        /**
         * The three long time values (endTime, publishTime, startTime) are never compared with one
         * another, so an endTime earlier than startTime is stored without complaint; this class
         * does not fix their unit.
         */
        private long endTime;
        private String h5url;
        private String id;
        private String modelImgUrl;
        private String positionImgUrl;
        /**
         * Like displayForm, it is kept as given, and reads 0 when never set.
         */
        private int publishStatus;
        private long publishTime;
        private String rewardsType;
        private long startTime;
        /**
         * Unlike publishStatus, this is an Object, so it may hold any type or null.
         */
        private Object status;
        private String title;
        /**
         * pushed and deleted are primitives, so they read false until set; their getters use the
         * is- prefix instead of get-.
         */
        private boolean pushed;
        private boolean deleted;
        /**
         * Each UserGroupsBean pairs a city code with its own list of GroupsBean entries, which
         * gives two levels of lists under one item.
         */
        private List<UserGroupsBean> userGroups;

        public String getCardImgUrl() {
            return cardImgUrl;
        }

        public ContentBean getContent() {
            return content;
        }

        public CreationBean getCreation() {
            return creation;
        }

        public String getDesc() {
            return desc;
        }

        public int getDisplayForm() {
            return displayForm;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getH5url() {
            return h5url;
        }

        public String getId() {
            return id;
        }

        public String getModelImgUrl() {
            return modelImgUrl;
        }

        public String getPositionImgUrl() {
            return positionImgUrl;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public String getRewardsType() {
            return rewardsType;
        }

        public long getStartTime() {
            return startTime;
        }

        public Object getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the stored list itself, which is null rather than empty when it was never set.
         */
        public List<UserGroupsBean> getUserGroups() {
            return userGroups;
        }


        public boolean isPushed() {
            return pushed;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setCardImgUrl(String cardImgUrl) {
            this.cardImgUrl = cardImgUrl;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public void setCreation(CreationBean creation) {
            this.creation = creation;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDisplayForm(int displayForm) {
            this.displayForm = displayForm;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModelImgUrl(String modelImgUrl) {
            this.modelImgUrl = modelImgUrl;
        }

        public void setPositionImgUrl(String positionImgUrl) {
            this.positionImgUrl = positionImgUrl;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public void setRewardsType(String rewardsType) {
            this.rewardsType = rewardsType;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPushed(boolean pushed) {
            this.pushed = pushed;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setUserGroups(List<UserGroupsBean> userGroups) {
            this.userGroups = userGroups;
        }

        /**
         * Links an item to a content id, an untyped redPacket value and one RewardsBean; rewards
         * stays null when unset.
         */
        public static class ContentBean {

            private String contentId;
            /**
             * Held as Object, so whoever sets it decides what type it carries, and readers must
             * check before casting.
             */
            private Object redPacket;
            private RewardsBean rewards;

            public String getContentId() {
                return contentId;
            }

            public Object getRedPacket() {
                return redPacket;
            }

            public RewardsBean getRewards() {
                return rewards;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public void setRedPacket(Object redPacket) {
                this.redPacket = redPacket;
            }

            public void setRewards(RewardsBean rewards) {
                this.rewards = rewards;
            }

            /**
             * Reward details for one content entry. Several fields here are typed Object where
             * PageDataBean uses concrete types: creation is Object rather than a CreationBean, and
             * deleted is Object rather than boolean. Values therefore cannot be moved between the
             * two classes without a cast or a conversion.
             */
            public static class RewardsBean {

                /**
                 * Stored as a float, so a value such as 0.1 is kept only as the nearest float, and
                 * sums of amounts can drift in the low digits.
                 */
                private float amount;
                private String backgroundUrl;
                private String buttonUrl;
                private Object cityCode;
                private Object creation;
                private Object deleted;
                private String desc;
                /**
                 * expirationTime and startTime are independent longs; no check keeps startTime
                 * before expirationTime.
                 */
                private long expirationTime;
                private List<GoodsListBean> goodsList;
                private Object id;
                private String name;
                /**
                 * A primitive boolean, false until set, and read through isNeedReceived.
                 */
                private boolean needReceived;
                private Object owner;
                private Object ownerId;
                /**
                 * No bound check: a zero or negative quantity is stored as given, and nothing ties
                 * it to the size of goodsList.
                 */
                private int quantity;
                private Object referenced;
                private long startTime;
                /**
                 * A single Object, separate from the userGroups list on PageDataBean; nothing
                 * keeps the two in step.
                 */
                private Object userGroup;

                public float getAmount() {
                    return amount;
                }

                public String getBackgroundUrl() {
                    return backgroundUrl;
                }

                public String getButtonUrl() {
                    return buttonUrl;
                }

                public Object getCityCode() {
                    return cityCode;
                }

                public Object getCreation() {
                    return creation;
                }

                public Object getDeleted() {
                    return deleted;
                }

                public String getDesc() {
                    return desc;
                }

                public long getExpirationTime() {
                    return expirationTime;
                }

                public List<GoodsListBean> getGoodsList() {
                    return goodsList;
                }

                public Object getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public Object getOwner() {
                    return owner;
                }

                public Object getOwnerId() {
                    return ownerId;
                }

                public int getQuantity() {
                    return quantity;
                }

                public Object getReferenced() {
                    return referenced;
                }

                public long getStartTime() {
                    return startTime;
                }

                public Object getUserGroup() {
                    return userGroup;
                }

                public boolean isNeedReceived() {
                    return needReceived;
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

                public void setCityCode(Object cityCode) {
                    this.cityCode = cityCode;
                }

                public void setCreation(Object creation) {
                    this.creation = creation;
                }

                public void setDeleted(Object deleted) {
                    this.deleted = deleted;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setExpirationTime(long expirationTime) {
                    this.expirationTime = expirationTime;
                }

                public void setGoodsList(List<GoodsListBean> goodsList) {
                    this.goodsList = goodsList;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNeedReceived(boolean needReceived) {
                    this.needReceived = needReceived;
                }

                public void setOwner(Object owner) {
                    this.owner = owner;
                }

                public void setOwnerId(Object ownerId) {
                    this.ownerId = ownerId;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setReferenced(Object referenced) {
                    this.referenced = referenced;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public void setUserGroup(Object userGroup) {
                    this.userGroup = userGroup;
                }

                /**
                 * A goods entry with a numeric id that reads 0 when unset, and a name typed as
                 * Object.
                 */
                public static class GoodsListBean {

                    private int id;
                    private Object name;

                    public int getId() {
                        return id;
                    }

                    public Object getName() {
                        return name;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(Object name) {
                        this.name = name;
                    }
                }
            }
        }

        /**
         * Holds two long times and two user id strings, each stored and returned unchanged; there
         * is no ordering check between createTime and updateTime.
         */
        public static class CreationBean {

            private long createTime;
            private String createUserId;
            private long updateTime;
            private String updateUserId;

            public long getCreateTime() {
                return createTime;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUserId() {
                return updateUserId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }
        }

        /**
         * Groups entries by city. cityCode is an int here, whereas RewardsBean keeps its cityCode
         * as an Object, so comparing the two needs a conversion.
         */
        public static class UserGroupsBean {

            private int cityCode;
            private Object cityName;
            private List<GroupsBean> groups;

            public int getCityCode() {
                return cityCode;
            }

            public Object getCityName() {
                return cityName;
            }

            public List<GroupsBean> getGroups() {
                return groups;
            }

            public void setCityCode(int cityCode) {
                this.cityCode = cityCode;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            public void setGroups(List<GroupsBean> groups) {
                this.groups = groups;
            }

            /**
             * One group inside a city entry: an int code that reads 0 when unset, and an untyped
             * name.
             */
            public static class GroupsBean {

                private int code;
                private Object name;

                public int getCode() {
                    return code;
                }

                public Object getName() {
                    return name;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public void setName(Object name) {
                    this.name = name;
                }
            }
        }
    }
}
