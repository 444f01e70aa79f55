// Stand-in for the app's backend (stubs/server): the endpoints of pending tasks and their actions.
package com.talsalix.stubserver;

final class PendingEndpoints {
    private PendingEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
