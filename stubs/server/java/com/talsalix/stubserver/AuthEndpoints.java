// Stand-in for the app's backend (stubs/server): the endpoints of sign-in: one-time code, code check, device registration, server list (issue 3).
package com.talsalix.stubserver;

final class AuthEndpoints {
    private AuthEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
