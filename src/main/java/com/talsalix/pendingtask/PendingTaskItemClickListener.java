/*
 * Callback handed to the pending task adapter for a tapped task.
 */
package com.talsalix.pendingtask;

import com.talsalix.model.Task;

public interface PendingTaskItemClickListener {
    void onPendingTaskItemClicked(int position, Task task);
}
