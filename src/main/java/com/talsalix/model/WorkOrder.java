/*
 * Wraps one work-order string, and toString returns that string so list adapters display it.
 */
package com.talsalix.model;

public class WorkOrder {
    public String workOrder;

    public WorkOrder() {

    }

    public void setWorkOrder(String workOrder) {
        this.workOrder = workOrder;
    }

    @Override
    public String toString() {
        return workOrder;
    }
}
