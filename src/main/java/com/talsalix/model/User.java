/*
 * Holds a user as two separate id/name pairs, plus login, last chat time, click and uId strings
 * set through setters. toString returns name, so an ArrayAdapter of these objects shows the name.
 */
package com.talsalix.model;

/**
 * A user of the older pending-task screens: a reschedule candidate or a state owner.
 */
public class User {
    /**
     * id/name and userId/userName are independent pairs: setting one pair never updates the other.
     */
    private int id;
    private String name;
    private String login;
    private String lastChatTime;
    private String onclick;
    private String uId;
    private int userId;
    private String userName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setLastChatTime(String lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * ArrayAdapter and similar widgets show this text; it is null when setName was never called.
     */
    @Override
    public String toString() {
        return name;
    }
}
