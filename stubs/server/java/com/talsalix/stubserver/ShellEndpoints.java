// Stand-in for the app's backend (stubs/server): the endpoints of main screen: user info, menu (issue 4).
package com.talsalix.stubserver;

final class ShellEndpoints {
    private ShellEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
