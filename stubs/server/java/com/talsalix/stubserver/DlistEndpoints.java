// Stand-in for the app's backend (stubs/server): the endpoints of detail lists (dlist/vlist rows).
package com.talsalix.stubserver;

final class DlistEndpoints {
    private DlistEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
