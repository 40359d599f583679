// Stand-in for AMap search SDK (com.amap.api.services.help): a search suggestion (name and address).
package com.amap.api.services.help;

public class Tip {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
