/*
 * Holds one product's detail data for data binding and passes it between Android components as a
 * Parcelable. Each setter stores its value and calls notifyPropertyChanged with the matching
 * generated BR id, so bound views re-read the @Bindable getter. writeToParcel, the Parcel
 * constructor and readFromParcel share one fixed field order. Nested lists and objects are
 * flattened by the CREATOR or writeToParcel of SpecificationsBean, MultimediaDetailsBean,
 * StorePointsBean, CarPropertyBean and GoodsCommentsListInfoResp. Three list getters hand back an
 * empty list in place of null, while labels and deliveryPoints can return null.
 */
package com.weldalix.batterystation.android.sellCar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.rentcar.entity.CarPropertyBean;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseObservable so that notifyPropertyChanged reaches the callbacks that bound layouts
 * register on this object.
 */
public class ProductDetailResp extends BaseObservable implements Parcelable {
    private int batteryType;
    private String brand;
    private boolean homeDelivery;
    private String id;
    private List<String> imgUrls;
    private String mainImgUrl;
    private String name;
    private CarPropertyBean property;
    private boolean rentalWithhold;
    private int scooterSource;
    private double logisticsFees;  //邮费
    private List<String> labels;  // 标签
    private List<MultimediaDetailsBean> details;
    private GoodsCommentsListInfoResp goodsCommentTopVO;
    private List<SpecificationsBean> specifications;
    /**
     * Declared as ArrayList, the type createTypedArrayList returns when reading from a Parcel, and
     * its getter passes null through unchanged.
     */
    private ArrayList<StorePointsBean> deliveryPoints;
    private int  totalComment;
    private boolean overStatus;  //是否已经售卖完
    private double maxAmount;
    private double minAmount;
    private boolean signedProtocol;//是否签署协议
    private int orders; //商品总销量

    /**
     * Leaves every reference field null and every number or flag at zero or false until setters or
     * a Parcel fill them.
     */
    public ProductDetailResp() {
    }

    public void setSpecifications(List<SpecificationsBean> specifications) {
        this.specifications = specifications;
        notifyPropertyChanged(BR.specifications);
    }

    @Bindable
    public boolean isRentalWithhold() {
        return rentalWithhold;
    }
    public void setRentalWithhold(boolean rentalWithhold) {
        this.rentalWithhold = rentalWithhold;
        notifyPropertyChanged(BR.rentalWithhold);
    }

    @Bindable
    public CarPropertyBean getProperty() {
        return property;
    }
    public void setProperty(CarPropertyBean property) {
        this.property = property;
        notifyPropertyChanged(BR.property);
    }

    @Bindable
    public boolean isOverStatus() {
        return overStatus;
    }

    public void setOverStatus(boolean overStatus) {
        this.overStatus = overStatus;
        notifyPropertyChanged(BR.overStatus);
    }

    @Bindable
    public int getScooterSource() {
        return scooterSource;
    }
    public void setScooterSource(int scooterSource) {
        this.scooterSource = scooterSource;
        notifyPropertyChanged(BR.scooterSource);
    }

    @Bindable
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getBrand() {
        return brand;
    }
    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(BR.brand);
    }

    @Bindable
    public int getBatteryType() {
        return batteryType;
    }
    public void setBatteryType(int batteryType) {
        this.batteryType = batteryType;
        notifyPropertyChanged(BR.batteryType);
    }

    @Bindable
    public List<MultimediaDetailsBean> getDetails() {
        // A null field yields a new empty ArrayList on every call, so items added to that result
        // are not kept in this object; call setDetails to store a list.
        return details == null ? new ArrayList<>() : details;
    }
    public void setDetails(List<MultimediaDetailsBean> details) {
        this.details = details;
        notifyPropertyChanged(BR.details);
    }

    @Bindable
    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
        notifyPropertyChanged(BR.totalComment);
    }

    @Bindable
    public GoodsCommentsListInfoResp getGoodsCommentTopVO() {
        return goodsCommentTopVO;
    }

    public void setGoodsCommentTopVO(GoodsCommentsListInfoResp goodsCommentTopVO) {
        this.goodsCommentTopVO = goodsCommentTopVO;
        notifyPropertyChanged(BR.goodsCommentTopVO);
    }

    @Bindable
    public boolean isHomeDelivery() {
        return homeDelivery;
    }
    public void setHomeDelivery(boolean homeDelivery) {
        this.homeDelivery = homeDelivery;
        notifyPropertyChanged(BR.homeDelivery);
    }

    @Bindable
    public List<String> getImgUrls() {
        // Same null handling as getDetails: a fresh empty list is returned, not stored.
        return imgUrls == null ? new ArrayList<>() : imgUrls;
    }
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
        notifyPropertyChanged(BR.imgUrls);
    }

    @Bindable
    public double getLogisticsFees() {
        return logisticsFees;
    }
    public void setLogisticsFees(double logisticsFees) {
        this.logisticsFees = logisticsFees;
        notifyPropertyChanged(BR.logisticsFees);
    }

    @Bindable
    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
        notifyPropertyChanged(BR.mainImgUrl);
    }

    @Bindable
    public double  getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
        notifyPropertyChanged(BR.maxAmount);
    }

    @Bindable
    public double  getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
        notifyPropertyChanged(BR.minAmount);
    }

    @Bindable
    public List<String> getLabels() {
        // Unlike details and imgUrls, returns null when no labels were set, so callers must check
        // before iterating.
        return labels;
    }
    public void setLabels(List<String> labels) {
        this.labels = labels;
        notifyPropertyChanged(BR.labels);
    }

    @Bindable
    public List<SpecificationsBean> getSpecifications() {
        // Returns a new empty list when unset, so adding to the result does not change this
        // object.
        return specifications == null ? new ArrayList<>() : specifications;
    }

    @Bindable
    public ArrayList<StorePointsBean> getDeliveryPoints() {
        // May return null, both when never set and when a null list was parcelled.
        return deliveryPoints;
    }

    public void setDeliveryPoints(ArrayList<StorePointsBean> deliveryPoints) {
        this.deliveryPoints = deliveryPoints;
        notifyPropertyChanged(BR.deliveryPoints);
    }

    @Bindable
    public boolean isSignedProtocol() {
        return signedProtocol;
    }

    public void setSignedProtocol(boolean signedProtocol) {
        this.signedProtocol = signedProtocol;
        notifyPropertyChanged(BR.signedProtocol);
    }

    @Bindable
    public int getOrders() {
        return orders;
    }
    public void setOrders(int orders) {
        this.orders = orders;
        notifyPropertyChanged(BR.orders);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each read consumes the next
     * bytes, so moving or adding a field on only one side shifts every later value; for example,
     * reading brand before batteryType would treat the int as a string.
     */
    protected ProductDetailResp(Parcel in) {
        batteryType = in.readInt();
        brand = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        homeDelivery = in.readByte() != 0;
        id = in.readString();
        logisticsFees = in.readDouble();
        mainImgUrl = in.readString();
        name = in.readString();
        orders = in.readInt();
        overStatus = in.readByte() != 0;
        // readParcelable needs a class loader that can find the concrete class named in the
        // parcel, so the nested type's own loader is passed.
        property = in.readParcelable(CarPropertyBean.class.getClassLoader());
        scooterSource = in.readInt();
        // createTypedArrayList reads the count written by writeTypedList and builds each item with
        // the given CREATOR; a list stored as null, count -1, comes back as null.
        deliveryPoints = in.createTypedArrayList(StorePointsBean.CREATOR);
        details = in.createTypedArrayList(MultimediaDetailsBean.CREATOR);
        imgUrls = in.createStringArrayList();
        specifications = in.createTypedArrayList(SpecificationsBean.CREATOR);
        labels = in.createStringArrayList();
        maxAmount = in.readDouble();
        minAmount = in.readDouble();
        signedProtocol = in.readByte() != 0;
        totalComment = in.readInt();
        goodsCommentTopVO = in.readParcelable(GoodsCommentsListInfoResp.class.getClassLoader());
        rentalWithhold = in.readByte() != 0;
    }

    // Re-reads all fields in the same order as writeToParcel.
    public void readFromParcel(Parcel in) {
        // Overwrites this instance in place without calling notifyPropertyChanged, so bound views
        // are not told about the new values.
        batteryType = in.readInt();
        brand = in.readString();
        homeDelivery = in.readByte() != 0;
        id = in.readString();
        logisticsFees = in.readDouble();
        mainImgUrl = in.readString();
        name = in.readString();
        orders = in.readInt();
        overStatus = in.readByte() != 0;
        property = in.readParcelable(CarPropertyBean.class.getClassLoader());
        scooterSource = in.readInt();
        deliveryPoints = in.createTypedArrayList(StorePointsBean.CREATOR);
        details = in.createTypedArrayList(MultimediaDetailsBean.CREATOR);
        imgUrls = in.createStringArrayList();
        specifications = in.createTypedArrayList(SpecificationsBean.CREATOR);
        labels = in.createStringArrayList();
        maxAmount = in.readDouble();
        minAmount = in.readDouble();
        signedProtocol = in.readByte() != 0;
        totalComment = in.readInt();
        goodsCommentTopVO = in.readParcelable(GoodsCommentsListInfoResp.class.getClassLoader());
        rentalWithhold = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ProductDetailResp> CREATOR = new Creator<ProductDetailResp>() {
        @Override
        public ProductDetailResp createFromParcel(Parcel in) {
            return new ProductDetailResp(in);
        }

        @Override
        public ProductDetailResp[] newArray(int size) {
            return new ProductDetailResp[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened data carries no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for both reading methods above, so each field must
        // keep its position on all three sides.
        dest.writeInt(batteryType);
        dest.writeString(brand);
        dest.writeByte((byte) (homeDelivery ? 1 : 0));
        dest.writeString(id);
        dest.writeDouble(logisticsFees);
        dest.writeString(mainImgUrl);
        dest.writeString(name);
        dest.writeInt(orders);
        dest.writeByte((byte) (overStatus ? 1 : 0));
        // writeParcelable records the class name before the object, so a null property is allowed
        // and reads back as null.
        dest.writeParcelable(property, flags);
        dest.writeInt(scooterSource);
        // writeTypedList writes the size, then each element through its own writeToParcel, or
        // writes -1 when the list is null.
        dest.writeTypedList(deliveryPoints);
        dest.writeTypedList(details);
        dest.writeStringList(imgUrls);
        dest.writeTypedList(specifications);
        dest.writeStringList(labels);
        dest.writeDouble(maxAmount);
        dest.writeDouble(minAmount);
        dest.writeByte((byte) (signedProtocol ? 1 : 0));
        dest.writeInt(totalComment);
        dest.writeParcelable(goodsCommentTopVO, flags);
        dest.writeByte((byte) (rentalWithhold ? 1 : 0));
    }
}
