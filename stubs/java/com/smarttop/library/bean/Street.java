// Stand-in for the address selector library (com.smarttop.library.bean): one level of a picked address.
package com.smarttop.library.bean;

public class Street {
    public String name;
}
