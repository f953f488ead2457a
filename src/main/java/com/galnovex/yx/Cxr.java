/*
 * Holds one entry's id, name, code and phone as strings, set once in the constructor and only read
 * through getters.
 */
package com.galnovex.yx;

public class Cxr {
    private String name;
    private String code;
    private String id;
    private String phone;

    /**
     * The id comes first in the argument order, ahead of the name.
     */
    public Cxr(String id,String name, String code, String phone) {
        this.name = name;
        this.code = code;
        this.id = id;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getId() {
        return id;
    }
}
