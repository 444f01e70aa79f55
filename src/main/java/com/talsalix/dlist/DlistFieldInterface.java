/*
 * Callbacks a dlist field row calls on its host to report value changes, added or run functions,
 * right-button and dff clicks, and date or file picks, each keyed by field position.
 */
package com.talsalix.dlist;

public interface DlistFieldInterface {

    void onValueChanged(int position, String value,boolean isValueChanged);

    void onAddFunction(int position, String value, String function_name,boolean addToList);

    void runFunctions(int position, String value, String function_name);

    void onClickRightButton(int position,String value,String function_name);

    void onClickDff(int fieldPosition,String dff_relationfield,String dff_relationid,String dff_relation,String DffTitle,String entry);
    void loadDatePicker(int fieldPosition);

    void pickFile(int fieldPosition);
}
