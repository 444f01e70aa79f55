// Stand-in for the app's backend (stubs/server): the endpoints of dashboard and charts.
package com.talsalix.stubserver;

final class DashboardEndpoints {
    private DashboardEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
