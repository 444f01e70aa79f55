// Stand-in for the app's backend (stubs/server): the endpoints of projects, sub-projects, schedule.
package com.talsalix.stubserver;

final class ProjectEndpoints {
    private ProjectEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
