/*
 * Plain holder for one row that describes either an activity or a sub-activity, with every value
 * kept as a String. The six-argument constructor fills the activity-level fields and the
 * five-argument one fills the sub-activity fields, each leaving the other group null. taskId is
 * set only through its setter or its public field.
 */
package com.talsalix.model;

public class Activity {
    public String id;
    public String subActivityId;
    public String activityCode;
    public String activityName;
    public String activityCompProgress;
    public String activityDelay;
    public String taskId;
    public String taskName;
    public String subActProgress;
    public String subActDelay;
    public String activityFile;
    public String subActivityFile;

    /**
     * Leaves all twelve fields null, for callers that fill the object through setters or the
     * public fields.
     */
    public Activity() {

    }

    /**
     * Activity-level row: subActivityId, taskId, taskName, subActProgress, subActDelay and
     * subActivityFile stay null.
     */
    public Activity(String id, String activityCode, String activityName, String activityCompProgress, String activityDelay, String activityFile) {
        this.id = id;
        this.activityCode = activityCode;
        this.activityName = activityName;
        this.activityCompProgress = activityCompProgress;
        this.activityDelay = activityDelay;
        this.activityFile = activityFile;
    }

    /**
     * Sub-activity row. The two overloads differ only in argument count, so passing five Strings
     * selects this one. id, activityCode, activityName, activityCompProgress, activityDelay,
     * taskId and activityFile stay null.
     */
    public Activity(String subActivityId, String taskName, String subActProgress, String subActDelay, String subActivityFile) {
        this.subActivityId = subActivityId;
        this.taskName = taskName;
        this.subActProgress = subActProgress;
        this.subActDelay = subActDelay;
        this.subActivityFile = subActivityFile;
    }

    /**
     * Fields are public, so these accessors and direct field writes reach the same storage, and no
     * setter checks its input.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubActivityId() {
        return subActivityId;
    }

    public void setSubActivityId(String subActivityId) {
        this.subActivityId = subActivityId;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Progress and delay stay as unparsed text, so any numeric use has to convert them and handle
     * null first.
     */
    public String getActivityCompProgress() {
        return activityCompProgress;
    }

    public void setActivityCompProgress(String activityCompProgress) {
        this.activityCompProgress = activityCompProgress;
    }

    public String getActivityDelay() {
        return activityDelay;
    }

    public void setActivityDelay(String activityDelay) {
        this.activityDelay = activityDelay;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getSubActProgress() {
        return subActProgress;
    }

    public void setSubActProgress(String subActProgress) {
        this.subActProgress = subActProgress;
    }

    public String getSubActDelay() {
        return subActDelay;
    }

    public void setSubActDelay(String subActDelay) {
        this.subActDelay = subActDelay;
    }

    public String getActivityFile() {
        return activityFile;
    }

    public void setActivityFile(String activityFile) {
        this.activityFile = activityFile;
    }

    public String getSubActivityFile() {
        return subActivityFile;
    }

    public void setSubActivityFile(String subActivityFile) {
        this.subActivityFile = subActivityFile;
    }
}
