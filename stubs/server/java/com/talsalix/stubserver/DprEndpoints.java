// Stand-in for the app's backend (stubs/server): the endpoints of daily progress report (DPR).
package com.talsalix.stubserver;

final class DprEndpoints {
    private DprEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
