/*
 * Serializable data holder for a news item: id, title, description, image URL, h5url, a business
 * type and id, an expiration time and an expired flag.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * Every field is a String, long or boolean, so Java serialization can write whole instances
 * without extra handling.
 */
public class AllTimeNewsEntry implements Serializable {

  private String id;
  private String title;
  private String desc;
  private String positionImgUrl;
  private String h5url;
  private String bizType;
  private String bizId;
  /**
   * expirationTime and expired are stored independently and neither is derived from the other
   * here, so a caller that changes one must set the other too.
   */
  private long expirationTime;
  private boolean expired;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getPositionImgUrl() {
    return positionImgUrl;
  }

  public void setPositionImgUrl(String positionImgUrl) {
    this.positionImgUrl = positionImgUrl;
  }

  public String getH5url() {
    return h5url;
  }

  public void setH5url(String h5url) {
    this.h5url = h5url;
  }

  public String getBizType() {
    return bizType;
  }

  public void setBizType(String bizType) {
    this.bizType = bizType;
  }

  public String getBizId() {
    return bizId;
  }

  public void setBizId(String bizId) {
    this.bizId = bizId;
  }

  public long getExpirationTime() {
    return expirationTime;
  }

  public void setExpirationTime(long expirationTime) {
    this.expirationTime = expirationTime;
  }

  public boolean isExpired() {
    return expired;
  }

  public void setExpired(boolean expired) {
    this.expired = expired;
  }
}
