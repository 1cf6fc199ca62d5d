package com.wellenix.reelmvmaster.model;

/**
 * One text field of a template (an entry of "texts" in its template.json): its label, its text
 * (the template's own until the user types one), and the line it is drawn on (y, font size).
 */
public class EditModel {
    public String lable;
    public String value;
    public int y;
    public int size;

    public String getLable() {
        return lable;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
