// Stand-in for the app's backend (stubs/server): the endpoints of GRN, GIN, purchase requisition.
package com.talsalix.stubserver;

final class InventoryEndpoints {
    private InventoryEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
