/*
 * Holds one group name in a public field; toString returns it, so it is null until something sets
 * it.
 */
package com.talsalix.model;

public class GroupName {
    public String groupName;

    public GroupName() {

    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        return groupName;
    }
}
