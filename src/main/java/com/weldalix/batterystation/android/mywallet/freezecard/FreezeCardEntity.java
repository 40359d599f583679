/*
 * Models a freeze-card list response for data binding. The outer object wraps a list of
 * ContentBean cards, each with timestamps, a duration, status, source and ids. Every setter stores
 * its value and calls notifyPropertyChanged with a fixed property id, so views bound to the
 * matching @Bindable getter refresh. Cards order themselves by endTime, latest first, when sorted.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class FreezeCardEntity extends BaseObservable {


    /**
     * Can be null when the response carries no list. The presenter checks for null and empty
     * before reading it.
     */
    private List<ContentBean> content;

    @Bindable
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
        notifyPropertyChanged(98);
    }

    /**
     * Besides the server fields, showTitle is set on the client. The presenter marks one card of
     * the first valid page with 1 so the list draws a section title above it.
     */
    public static class ContentBean extends BaseObservable implements Comparable<ContentBean> {
        /**
         * showTitle : 1代表是Title item
         */

        private Object avaTime;
        /**
         * createTime, endTime, finishTime, startTime and updateTime are held as long. Of these,
         * only endTime takes part in ordering.
         */
        private long createTime;
        private int duration;
        private long endTime;
        private long finishTime;
        /**
         * Sent as the card identifier in every freeze and unfreeze request.
         */
        private int id;
        private int pcId;
        private int showTitle;
        /**
         * A value of 1 sends unfreeze to the rental-car service. Any other value uses the general
         * service.
         */
        private int source;
        private long startTime;
        /**
         * The presenter relies on status 1 to place the title mark, and on 2 and -1 to filter
         * non-valid pages.
         */
        private int status;
        private int uid;
        private long updateTime;
        /**
         * Sent together with the id when freezing through the rental-car service.
         */
        private String uuid;

        @Bindable
        public Object getAvaTime() {
            return avaTime;
        }

        public void setAvaTime(Object avaTime) {
            this.avaTime = avaTime;
            notifyPropertyChanged(30);
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(109);
        }

        @Bindable
        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
            notifyPropertyChanged(159);
        }

        @Bindable
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
            notifyPropertyChanged(166);
        }

        @Bindable
        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
            notifyPropertyChanged(176);
        }

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(215);
        }

        @Bindable
        public int getPcId() {
            return pcId;
        }

        public void setPcId(int pcId) {
            this.pcId = pcId;
            notifyPropertyChanged(358);
        }

        @Bindable
        public int getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(int showTitle) {
            this.showTitle = showTitle;
            notifyPropertyChanged(480);
        }

        @Bindable
        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
            notifyPropertyChanged(488);
        }

        @Bindable
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
            notifyPropertyChanged(494);
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(497);
        }

        @Bindable
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
            notifyPropertyChanged(536);
        }

        @Bindable
        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            notifyPropertyChanged(542);
        }

        @Bindable
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
            notifyPropertyChanged(555);
        }

        @Override
        public int compareTo(@NonNull ContentBean contentBean) {
            // The arguments are reversed so that a larger endTime sorts first. With this.endTime
            // 200 and the other's 100, Long.compare(100, 200) returns -1, so this card comes
            // first. Long.compare also avoids the overflow that subtracting two longs could cause.
            return Long.compare(contentBean.endTime, this.endTime);
        }
    }
}
