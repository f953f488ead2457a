// Stand-in for the youth PickerView library (two-level region picker): the choices and the current pick.
package com.youth.picker.entity;

import java.util.Map;

public class PickerData {

    private String[] firstDatas;
    private Map<String, String[]> secondDatas;
    private int height;
    private String firstText;
    private String secondText;

    public void setFirstDatas(String[] firstDatas) {
        this.firstDatas = firstDatas;
    }

    public String[] getFirstDatas() {
        return firstDatas;
    }

    public void setSecondDatas(Map<String, String[]> secondDatas) {
        this.secondDatas = secondDatas;
    }

    public Map<String, String[]> getSecondDatas() {
        return secondDatas;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setInitSelectText(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }
}
