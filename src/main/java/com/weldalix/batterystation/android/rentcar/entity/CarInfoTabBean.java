/*
 * Bindable tab model holding a label, a selected flag and two sets of red, green and blue
 * components, one named plainly and one with an s prefix. Every setter stores its value and then
 * reports a fixed integer property id to a PropertyChangeRegistry the class manages itself, so
 * bound views re-read just that property. The registry is reached only through synchronized
 * methods and is rebuilt on demand if null.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CarInfoTabBean implements Observable {
    private String text;
    private boolean select;

    /**
     * The default components are 0x33 each, which is 51 out of 255. The setters accept any int
     * without range checks.
     */
    private int red = 0x33;
    private int green = 0x33;
    private int blue = 0x33;

    /**
     * The second triple defaults to 0xFF, 0x8D and 0x59, which is 255, 141 and 89 in decimal.
     */
    private int sRed = 0xFF;
    private int sGreen = 0x8D;
    private int sBlue = 0x59;

    @Bindable
    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
        notifyChange(387);
    }

    @Bindable
    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
        notifyChange(202);
    }

    @Bindable
    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
        notifyChange(68);
    }


    @Bindable
    public int getsRed() {
        return sRed;
    }

    public void setsRed(int sRed) {
        this.sRed = sRed;
        notifyChange(446);
    }

    @Bindable
    public int getsGreen() {
        return sGreen;
    }

    public void setsGreen(int sGreen) {
        this.sGreen = sGreen;
        notifyChange(445);
    }

    @Bindable
    public int getsBlue() {
        return sBlue;
    }

    public void setsBlue(int sBlue) {
        this.sBlue = sBlue;
        notifyChange(444);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyChange(458);
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyChange(517);
    }

    public CarInfoTabBean(String text) {
        this.text = text;
    }

    public CarInfoTabBean() {

    }

    /**
     * transient keeps the callback list out of Java serialization. add and notify recreate it when
     * it is null, while remove simply does nothing then.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
}
