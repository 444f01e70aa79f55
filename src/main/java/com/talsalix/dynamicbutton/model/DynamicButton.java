package com.talsalix.dynamicbutton.model;

/**
 * A workflow button from the server: its label (value) and its onclick script.
 */
public class DynamicButton {
    private String value;
    private String onClick;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOnClick() {
        return onClick;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }
}
