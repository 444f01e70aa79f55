// Stand-in for the app's backend (stubs/server): the endpoints of reports.
package com.talsalix.stubserver;

final class ReportEndpoints {
    private ReportEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
