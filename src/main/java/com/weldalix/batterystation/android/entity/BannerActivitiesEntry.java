/*
 * Serializable holder for a list of banner activities plus a single stayTime that covers the whole
 * list. Each ActivityListBean carries an id, title, description, carousel image URL, h5url, and a
 * start and end time.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

public class BannerActivitiesEntry implements Serializable {

  private int stayTime;
  /**
   * Returned and stored by reference with no copy, and it stays null until set.
   */
  private List<ActivityListBean> activityList;

  public int getStayTime() {
    return stayTime;
  }

  public void setStayTime(int stayTime) {
    this.stayTime = stayTime;
  }

  public List<ActivityListBean> getActivityList() {
    return activityList;
  }

  public void setActivityList(List<ActivityListBean> activityList) {
    this.activityList = activityList;
  }

  public static class ActivityListBean {

    private String id;
    private String title;
    private String desc;
    private String carouselUrl;
    private String h5url;
    /**
     * startTime and endTime are independent longs; nothing here checks that the start comes before
     * the end.
     */
    private long startTime;
    private long endTime;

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

    public String getCarouselUrl() {
      return carouselUrl;
    }

    public void setCarouselUrl(String carouselUrl) {
      this.carouselUrl = carouselUrl;
    }

    public String getH5url() {
      return h5url;
    }

    public void setH5url(String h5url) {
      this.h5url = h5url;
    }

    public long getStartTime() {
      return startTime;
    }

    public void setStartTime(long startTime) {
      this.startTime = startTime;
    }

    public long getEndTime() {
      return endTime;
    }

    public void setEndTime(long endTime) {
      this.endTime = endTime;
    }
  }
}
