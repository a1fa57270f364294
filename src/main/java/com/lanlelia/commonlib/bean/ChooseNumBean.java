/*
 * Serializable holder for a list of selected tag strings, which the constructor stores and callers
 * read from the public field.
 */
package com.lanlelia.commonlib.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ChooseNumBean implements Serializable {

    public ArrayList<String> selectedTagList = null;

    public ChooseNumBean(ArrayList<String> selectedTagList) {
        this.selectedTagList = selectedTagList;
    }
}
