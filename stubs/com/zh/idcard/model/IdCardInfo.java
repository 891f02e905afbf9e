// Stand-in for the ID-card OCR SDK's card info bean: the holder's name and ID number.
package com.zh.idcard.model;

public class IdCardInfo {

    private String name;
    private String idNumber;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
