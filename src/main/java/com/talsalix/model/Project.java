/*
 * Holds a project's id, name, dates, manager and sub-project as public strings, with getters and
 * setters over the same fields; toString returns the name.
 */
package com.talsalix.model;

public class Project {
    /**
     * The fields are public, so callers can change them without going through the setters.
     */
    public String projectId;
    public String projectName;
    /**
     * Dates are kept as text; no format is checked here.
     */
    public String projectStartDate;
    public String projectEndDate;
    public String projectManager;
    public String subProject;

    public Project() {

    }

    /**
     * Sets only the id and name; the other fields stay null.
     */
    public Project(String projectId, String projectName) {
        this.projectId = projectId;
        this.projectName = projectName;
    }

    /**
     * This class has no getter for projectId; only the public field exposes it.
     */
    public void setprojectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectStartDate() {
        return projectStartDate;
    }

    public void setProjectStartDate(String projectStartDate) {
        this.projectStartDate = projectStartDate;
    }

    public String getProjectEndDate() {
        return projectEndDate;
    }

    public void setProjectEndDate(String projectEndDate) {
        this.projectEndDate = projectEndDate;
    }

    public String getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(String projectManager) {
        this.projectManager = projectManager;
    }

    public String getsubProject() {
        return subProject;
    }

    public void setsubProject(String subProject) {
        this.subProject = subProject;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return projectName;
    }
}
