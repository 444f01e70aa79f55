package com.talsalix.pendingtask;

/**
 * Adapter of the pending-task filter list (layout pending_task_filter) of another variant of this screen;
 * here it is only the type of an unused field of PendingTaskFragmentDynamic.
 */
public class PendingTaskFilterAdapter {
}
