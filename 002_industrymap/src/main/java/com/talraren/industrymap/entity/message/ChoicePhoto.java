/*
 * Pairs a uri string with an isChecked flag that starts false.
 */
package com.talraren.industrymap.entity.message;

public class ChoicePhoto {
    public String uri;
    public boolean isChecked;
}
