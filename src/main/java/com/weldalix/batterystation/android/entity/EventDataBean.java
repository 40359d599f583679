package com.weldalix.batterystation.android.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class EventDataBean{

    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "CLIENT_TYPE")
    private Integer clientType;
    @Property(nameInDb = "EVENT_TYPE")
    private Integer eventType;
    @Property(nameInDb = "EVENT_ID")
    private String eventId;
    @Property(nameInDb = "EVENT_PARAM")
    private String eventParam;
    @Property(nameInDb = "SPARE_PARAM")
    private String spareParam;
    @Property(nameInDb = "EVENT_TIME")
    @NotNull
    private long eventTime;
    @Property(nameInDb = "USER_ID")
    private String userId;
    @Property(nameInDb = "TRIGGER_TIME")
    private Long triggerTime;
    @Property(nameInDb = "END_TIME")
    private Long endTime;
    @Generated(hash = 1703426494)
    public EventDataBean(Long id, Integer clientType, Integer eventType,
            String eventId, String eventParam, String spareParam, long eventTime,
            String userId, Long triggerTime, Long endTime) {
        this.id = id;
        this.clientType = clientType;
        this.eventType = eventType;
        this.eventId = eventId;
        this.eventParam = eventParam;
        this.spareParam = spareParam;
        this.eventTime = eventTime;
        this.userId = userId;
        this.triggerTime = triggerTime;
        this.endTime = endTime;
    }
    @Generated(hash = 569447082)
    public EventDataBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Integer getClientType() {
        return this.clientType;
    }
    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }
    public Integer getEventType() {
        return this.eventType;
    }
    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }
    public String getEventId() {
        return this.eventId;
    }
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
    public String getEventParam() {
        return this.eventParam;
    }
    public void setEventParam(String eventParam) {
        this.eventParam = eventParam;
    }
    public String getSpareParam() {
        return this.spareParam;
    }
    public void setSpareParam(String spareParam) {
        this.spareParam = spareParam;
    }
    public long getEventTime() {
        return this.eventTime;
    }
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public Long getTriggerTime() {
        return this.triggerTime;
    }
    public void setTriggerTime(Long triggerTime) {
        this.triggerTime = triggerTime;
    }
    public Long getEndTime() {
        return this.endTime;
    }
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }



}
