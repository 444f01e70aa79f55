/*
 * When run, tells the adapter reached through outer that the item at outer's val$position has
 * changed.
 */
package com.talsalix.vlist;

class NotifyItemRunnable implements Runnable {
    final VlistFormActivity$31 outer;
    NotifyItemRunnable(final VlistFormActivity$31 outer) {
        this.outer = outer;
    }
    @Override
    public void run() {
        this.outer.this$0.adapter.notifyItemChanged(this.outer.val$position);
    }
}
