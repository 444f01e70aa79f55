/*
 * Holds one purchase requisition line as plain strings, along with the header values shown beside
 * it: PR number and date, project, company, sub-project, level and the MRP run dates. It also
 * carries an auto-requisition flag and a per-row selection flag. Line fields start as empty
 * strings, while the header fields and the numbered fields start null. Quantities and dates stay
 * text and are never parsed or checked. The class has no behaviour beyond its accessors, and every
 * setter stores whatever it is given, null included.
 */
package com.talsalix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a purchase requisition, with the header values the form keeps beside it.
 */
public class PurchaseRequisition {

    private String id;
    /**
     * Line values begin as "" rather than null, but the full constructor or any setter can still
     * replace them with null.
     */
    private String activityCode = "";
    private String activityName = "";
    private String itemCode = "";
    private String itemGroup = "";
    private String itemDesc = "";
    private String itemBrand = "";
    private String estimatedQuantity = "";
    private String indentQuantity = "";
    private String issueQty = "";
    private String balanceQty = "";
    private String requiredDate = "";
    private String quantity = "";
    private String unit = "";
    private String projectStock = "";
    private String otherprojectStock = "";
    /**
     * These numbered fields and the header fields below have no initializer, so they read null
     * until a setter runs.
     */
    private String field33507;
    private String field34334;
    private String field15416;
    private String field15418;
    private String field31885;
    private String prNo;
    private String prDate;
    private String projectName;
    private String nameOfCompany;
    private String subProject;
    private String level;
    private String mrpRunStartDate;
    private String mrpRunEndDate;
    /**
     * Both booleans default to false, so a new instance is neither an auto requisition nor
     * selected.
     */
    private boolean autoPurReq;
    /**
     * Null until setItemCodeList is called; neither constructor creates a list.
     */
    private ArrayList<String> itemCodeList;
    private boolean selected;

    /**
     * Leaves every line field as "" and every header field, numbered field and the item code list
     * as null.
     */
    public PurchaseRequisition() {
    }

    /**
     * Stores 13 line values and the selection flag exactly as passed. Unit and otherprojectStock
     * keep their "" default, and id, the numbered fields, the header fields and itemCodeList stay
     * null.
     */
    public PurchaseRequisition(String activityCode, String activityName, String itemCode, String itemGroup, String itemDesc, String itemBrand, String estimatedQuantity, String indentQuantity, String issueQty, String balanceQty, String requiredDate, String quantity, String projectStock, boolean selected) {
        this.activityCode = activityCode;
        this.activityName = activityName;
        this.itemCode = itemCode;
        this.itemGroup = itemGroup;
        this.itemDesc = itemDesc;
        this.itemBrand = itemBrand;
        this.estimatedQuantity = estimatedQuantity;
        this.indentQuantity = indentQuantity;
        this.issueQty = issueQty;
        this.balanceQty = balanceQty;
        this.requiredDate = requiredDate;
        this.quantity = quantity;
        this.projectStock = projectStock;
        this.selected = selected;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public void setItemGroup(String itemGroup) {
        this.itemGroup = itemGroup;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public String getEstimatedQuantity() {
        return estimatedQuantity;
    }

    public void setEstimatedQuantity(String estimatedQuantity) {
        this.estimatedQuantity = estimatedQuantity;
    }

    public String getIndentQuantity() {
        return indentQuantity;
    }

    public void setIndentQuantity(String indentQuantity) {
        this.indentQuantity = indentQuantity;
    }

    public String getIssueQty() {
        return issueQty;
    }

    public void setIssueQty(String issueQty) {
        this.issueQty = issueQty;
    }

    public String getBalanceQty() {
        return balanceQty;
    }

    public void setBalanceQty(String balanceQty) {
        this.balanceQty = balanceQty;
    }

    public String getRequiredDate() {
        return requiredDate;
    }

    public void setRequiredDate(String requiredDate) {
        this.requiredDate = requiredDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProjectStock() {
        return projectStock;
    }

    public void setProjectStock(String projectStock) {
        this.projectStock = projectStock;
    }

    public String getOtherprojectStock() {
        return otherprojectStock;
    }

    public void setOtherprojectStock(String otherprojectStock) {
        this.otherprojectStock = otherprojectStock;
    }

    public String getField33507() {
        return field33507;
    }

    public void setField33507(String field33507) {
        this.field33507 = field33507;
    }

    public String getField34334() {
        return field34334;
    }

    public void setField34334(String field34334) {
        this.field34334 = field34334;
    }

    public String getField15416() {
        return field15416;
    }

    public void setField15416(String field15416) {
        this.field15416 = field15416;
    }

    public String getField15418() {
        return field15418;
    }

    public void setField15418(String field15418) {
        this.field15418 = field15418;
    }

    public String getField31885() {
        return field31885;
    }

    public void setField31885(String field31885) {
        this.field31885 = field31885;
    }

    public String getPrNo() {
        return prNo;
    }

    public void setPrNo(String prNo) {
        this.prNo = prNo;
    }

    public String getPrDate() {
        return prDate;
    }

    public void setPrDate(String prDate) {
        this.prDate = prDate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getNameOfCompany() {
        return nameOfCompany;
    }

    public void setNameOfCompany(String nameOfCompany) {
        this.nameOfCompany = nameOfCompany;
    }

    public String getSubProject() {
        return subProject;
    }

    public void setSubProject(String subProject) {
        this.subProject = subProject;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMrpRunStartDate() {
        return mrpRunStartDate;
    }

    public void setMrpRunStartDate(String mrpRunStartDate) {
        this.mrpRunStartDate = mrpRunStartDate;
    }

    public String getMrpRunEndDate() {
        return mrpRunEndDate;
    }

    public void setMrpRunEndDate(String mrpRunEndDate) {
        this.mrpRunEndDate = mrpRunEndDate;
    }

    public boolean isAutoPurReq() {
        return autoPurReq;
    }

    public void setAutoPurReq(boolean autoPurReq) {
        this.autoPurReq = autoPurReq;
    }

    /**
     * Returns the stored ArrayList itself, typed as List, so a caller's changes show up in this
     * object; returns null if no list was ever set.
     */
    public List<String> getItemCodeList() {
        return itemCodeList;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list are
     * seen through getItemCodeList.
     */
    public void setItemCodeList(ArrayList<String> itemCodeList) {
        this.itemCodeList = itemCodeList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
