/*
 * Holds real-name data: a name, an id card number, two id card image strings, and eContact and
 * ePhone strings. Each value is stored by a setter and returned as is, null included, with no
 * format check.
 */
package com.weldalix.batterystation.android.entity;

public class RealNameInfoResp {
    private String name;
    private String idcard;
    private String idcardImgUp;
    private String idcardImgDown;
    private String eContact;
    private String ePhone;

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardImgDown() {
        return idcardImgDown;
    }

    public String getIdcardImgUp() {
        return idcardImgUp;
    }

    public String getName() {
        return name;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardImgDown(String idcardImgDown) {
        this.idcardImgDown = idcardImgDown;
    }

    public void setIdcardImgUp(String idcardImgUp) {
        this.idcardImgUp = idcardImgUp;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor names keep a lowercase e after get and set, as in geteContact, so code looking
     * for getEContact will not find them.
     */
    public String geteContact() {
        return eContact;
    }

    public String getePhone() {
        return ePhone;
    }

    public void seteContact(String eContact) {
        this.eContact = eContact;
    }

    public void setePhone(String ePhone) {
        this.ePhone = ePhone;
    }
}
