/*
 * Represents one failure type in a two-level tree and moves it between Android components as a
 * Parcelable, exposing childId and name to data binding. writeToParcel and the Parcel constructor
 * must keep the same field order: id, parentId, childId, name, level, then the child list.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.weldalix.batterystation.android.BR;
import java.util.ArrayList;
import java.util.List;

/**
 * A failure type of the failure report; a type of level 1 holds its level 2 types in listChildData.
 */
public class FailureReportTypeBean extends BaseObservable implements Parcelable {
    private int id;
    private int parentId;
    private int childId;
    private String name;
    private int level;
    private ArrayList<FailureReportTypeBean> listChildData;

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    @Bindable
    public int getChildId() {
        return childId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public ArrayList<FailureReportTypeBean> getListChildData() {
        return listChildData;
    }

    /**
     * Leaves listChildData null, so a type built this way has no child list; callers must check
     * for null rather than for an empty list.
     */
    public FailureReportTypeBean(int id, int parentId, int childId, String name, int level) {
        this(id, parentId, childId, name, level, null);
    }
    
    public FailureReportTypeBean(int id, int parentId, int childId, String name, int level, ArrayList<FailureReportTypeBean> listChildData) {
        this.id = id;
        this.parentId = parentId;
        this.childId = childId;
        this.name = name;
        this.level = level;
        this.listChildData = listChildData;
    }
    
    protected FailureReportTypeBean(Parcel in) {
        id = in.readInt();
        parentId = in.readInt();
        childId = in.readInt();
        name = in.readString();
        level = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, so a null child
        // list comes back as null. Each child is rebuilt through CREATOR, which recurses into that
        // child's own children.
        listChildData = in.createTypedArrayList(CREATOR);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(parentId);
        dest.writeInt(childId);
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeTypedList(listChildData);
    }
    
    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
    
    /**
     * Android looks up this public static field named CREATOR to rebuild beans from a Parcel, both
     * here and for the nested child list.
     */
    public static final Creator<FailureReportTypeBean> CREATOR = new Creator<FailureReportTypeBean>() {
        @Override
        public FailureReportTypeBean createFromParcel(Parcel in) {
            return new FailureReportTypeBean(in);
        }
    
        @Override
        public FailureReportTypeBean[] newArray(int size) {
            return new FailureReportTypeBean[size];
        }
    };
}
