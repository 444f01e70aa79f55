// Stand-in for the app's backend (stubs/server): the endpoints of the form engine.
package com.talsalix.stubserver;

final class FormEndpoints {
    private FormEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
