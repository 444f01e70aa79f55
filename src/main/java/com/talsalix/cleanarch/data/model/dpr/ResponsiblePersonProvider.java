/*
 * Holds a list of ResponsiblePerson that is null until it is set. The getter returns that same
 * list, so changes made through it change this holder.
 */
package com.talsalix.cleanarch.data.model.dpr;

import java.util.ArrayList;

public class ResponsiblePersonProvider {


    private ArrayList<ResponsiblePerson> responsiblePersonArrayList;

    public ArrayList<ResponsiblePerson> getResponsiblePersonArrayList() {
        return responsiblePersonArrayList;
    }

    public void setResponsiblePersonArrayList(ArrayList<ResponsiblePerson> responsiblePersonArrayList) {
        this.responsiblePersonArrayList = responsiblePersonArrayList;
    }
}
