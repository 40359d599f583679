/*
 * Holds one message-center entry: a message body plus a type and a per-type total, usable both as
 * a data-binding Observable and as a Parcelable. Each class keeps its own PropertyChangeRegistry.
 * Setters store a value and then call notifyChange with a fixed property id, and the registry
 * forwards that change to callbacks added through addOnPropertyChangedCallback. Parcel round trips
 * go through writeToParcel and the Parcel constructor, which must read fields in the same order
 * they were written. The nested MessageBodyBean follows the same pattern for a single message's
 * fields.
 */
package com.weldalix.batterystation.android.msgcenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * Implements Observable by hand rather than extending BaseObservable, so listener registration and
 * notification go only through this class's own registry.
 */
public class MsgCenterMsgBean implements Observable, Parcelable {
    private MessageBodyBean messageBody;
    private int type;
    private int typeTotal;

    /**
     * Marked transient so it is not treated as data. If an instance is created without running a
     * constructor, the initializer is skipped, which is why each method below recreates it when it
     * is null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();


    /**
     * Parcelable requires this static CREATOR so Android can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<MsgCenterMsgBean> CREATOR = new Creator<MsgCenterMsgBean>() {
        @Override
        public MsgCenterMsgBean createFromParcel(Parcel in) {
            return new MsgCenterMsgBean(in);
        }

        @Override
        public MsgCenterMsgBean[] newArray(int size) {
            return new MsgCenterMsgBean[size];
        }
    };

    /**
     * Synchronized on the same instance lock as add and remove, so notification does not
     * interleave with registry changes.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Bindable
    public MessageBodyBean getMessageBody() {
        return messageBody;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public int getTypeTotal() {
        return typeTotal;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // A null registry means nothing was ever added, so there is nothing to remove.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }
    public void setMessageBody(MessageBodyBean messageBody) {
        this.messageBody = messageBody;
        // Each setter stores the value first, so callbacks that read the getter see the new value.
        notifyChange(272);
    }

    public void setType(int type) {
        this.type = type;
        notifyChange(533);
    }

    public void setTypeTotal(int typeTotal) {
        this.typeTotal = typeTotal;
        notifyChange(534);
    }


    /**
     * Reads type, then typeTotal, the exact order writeToParcel writes them; changing one side
     * without the other mixes up the values.
     */
    protected MsgCenterMsgBean(Parcel in) {
        type = in.readInt();
        typeTotal = in.readInt();
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(typeTotal);
    }




    /**
     * One message's fields, observable and parcelable in the same way as the outer class, with its
     * own lock and registry.
     */
    public static class MessageBodyBean implements Observable,Parcelable {

        private String content;
        private long createTime;
        private String id;
        private int isRead;
        private String remarks;
        private String serviceId;
        private String title;
        private int type;
        private long updateTime;
        private int userId;

        public static final Creator<MessageBodyBean> CREATOR = new Creator<MessageBodyBean>() {
            @Override
            public MessageBodyBean createFromParcel(Parcel in) {
                return new MessageBodyBean(in);
            }

            @Override
            public MessageBodyBean[] newArray(int size) {
                return new MessageBodyBean[size];
            }
        };

        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(onPropertyChangedCallback);
        }

        @Bindable
        public String getContent() {
            // Text getters return an empty string instead of null, so bound views never receive
            // null; getServiceId is the exception and returns the raw field.
            return content==null?"":content;
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        @Bindable
        public String getId() {
            return id==null?"":id;
        }

        @Bindable
        public int getIsRead() {
            return isRead;
        }

        @Bindable
        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        @Bindable
        public String getServiceId() {
            return serviceId;
        }

        @Bindable
        public String getTitle() {
            return title==null?"":title;
        }

        @Bindable
        public int getType() {
            return type;
        }

        @Bindable
        public long getUpdateTime() {
            return updateTime;
        }

        @Bindable
        public int getUserId() {
            return userId;
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(onPropertyChangedCallback);
            }
        }

        public void setContent(String content) {
            this.content = content;
            notifyChange(98);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyChange(109);
        }

        public void setId(String id) {
            this.id = id;
            notifyChange(215);
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
            notifyChange(244);
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
            notifyChange(402);
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
            notifyChange(468);
        }

        public void setTitle(String title) {
            this.title = title;
            notifyChange(521);
        }

        public void setType(int type) {
            this.type = type;
            // Uses the same property id as the outer class's setType.
            notifyChange(533);
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            notifyChange(542);
        }

        public void setUserId(int userId) {
            this.userId = userId;
            notifyChange(550);
        }
        /**
         * Reads fields in this order: id, title, content, type, createTime, updateTime, isRead,
         * userId, serviceId, remarks. This must match writeToParcel line for line.
         */
        protected MessageBodyBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            content = in.readString();
            type = in.readInt();
            createTime = in.readLong();
            updateTime = in.readLong();
            isRead = in.readInt();
            userId = in.readInt();
            serviceId = in.readString();
            remarks = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Write order must stay identical to the Parcel constructor's read order.
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeInt(type);
            dest.writeLong(createTime);
            dest.writeLong(updateTime);
            dest.writeInt(isRead);
            dest.writeInt(userId);
            dest.writeString(serviceId);
            dest.writeString(remarks);
        }
    }
}
